/*
 * Room update adapter for tests with the OR ABORT conflict clause. On a constraint violation, this
 * statement's changes are undone and an error is raised. It rewrites all columns of the row whose
 * id matches.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.TestEntity;

public final class TestOrAbortUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `tests` SET `id` = ?,`title` = ?,`total_points` = ?,`user_score` = ?,`is_completed` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SQLiteStatement statement, final Object o) {
        final TestEntity entity = (TestEntity) o;
        // Every bind takes the 1-based index first, then the value.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getTitle());
        statement.bindLong(3, entity.getTotalPoints());
        // A null user score clears the stored value.
        if (entity.getUserScore() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getUserScore());
        }
        // true becomes 1 and false becomes 0, matching TestInsertAdapter.
        final int _tmp = entity.isCompleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getUpdatedAt());
        // Parameter 7 is the WHERE id, equal to parameter 1, so the row's id is never changed.
        statement.bindLong(7, entity.getId());
    }
}
