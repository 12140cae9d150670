/*
 * Moves a database schema from version 8 to 9 by adding a non-null integer column,
 * run_in_foreground, to the workspec table with default 0, so existing rows read 0.
 */
package unnamed;

public final class Migration8To9 extends DatabaseMigration {
    public static final Migration8To9 MIGRATION_8_9 = new Migration8To9(8, 9);

    public Migration8To9(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SqlDatabase database) {
        database.getClass();
        database.execSql("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }
}
