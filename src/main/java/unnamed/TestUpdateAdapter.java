/*
 * Room update adapter for tests that rewrites every column of the row matched by id. It serves as
 * the update half of the test upsert in TestDaoImpl. With no conflict clause, SQLite's default
 * ABORT applies.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.TestEntity;

public final class TestUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "UPDATE `tests` SET `id` = ?,`title` = ?,`total_points` = ?,`user_score` = ?,`is_completed` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SQLiteStatement statement, final Object o) {
        final TestEntity entity = (TestEntity) o;
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getTitle());
        statement.bindLong(3, entity.getTotalPoints());
        if (entity.getUserScore() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getUserScore());
        }
        // Stored as 1 or 0, matching the insert adapter.
        final int _tmp = entity.isCompleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getUpdatedAt());
        // The WHERE id repeats parameter 1; an id that matches no row updates nothing.
        statement.bindLong(7, entity.getId());
    }
}
