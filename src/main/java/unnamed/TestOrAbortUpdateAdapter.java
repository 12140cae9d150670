package unnamed;

import dramelio.superchofe.data.local.entity.TestEntity;

/**
 * Writes every column of a TestEntity back to the row with the same id. OR ABORT stops the
 * statement on a constraint conflict.
 */
public final class TestOrAbortUpdateAdapter extends RowWriter {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `tests` SET `id` = ?,`title` = ?,`total_points` = ?,`user_score` = ?,`is_completed` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SqlStatement statement, final Object o) {
        final TestEntity entity = (TestEntity) o;
        // bindLong takes the value first and the index second, while bindText takes the index
        // first.
        statement.bindLong(entity.getId(), 1);
        statement.bindText(2, entity.getTitle());
        statement.bindLong(entity.getTotalPoints(), 3);
        if (entity.getUserScore() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(entity.getUserScore(), 4);
        }
        final int _tmp = entity.isCompleted() ? 1 : 0;
        statement.bindLong(_tmp, 5);
        statement.bindLong(entity.getUpdatedAt(), 6);
        // Index 7 is the WHERE id, so the row is found by the id it is set to.
        statement.bindLong(entity.getId(), 7);
    }
}
