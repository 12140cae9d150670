/*
 * Room insert adapter for tests. It binds a TestEntity's six columns in the order the INSERT lists
 * them.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.TestEntity;

public final class TestInsertAdapter extends EntityInsertAdapter {
    @Override
    public final String createQuery() {
        // Id 0 becomes NULL through nullif, so SQLite assigns a new id; a non-zero id is inserted
        // as given.
        return "INSERT INTO `tests` (`id`,`title`,`total_points`,`user_score`,`is_completed`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(final SQLiteStatement statement, final Object o) {
        final TestEntity entity = (TestEntity) o;
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getTitle());
        statement.bindLong(3, entity.getTotalPoints());
        // A null user score is stored as NULL.
        if (entity.getUserScore() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getUserScore());
        }
        // Stored as 1 or 0 because SQLite has no boolean column type.
        final int _tmp = entity.isCompleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getUpdatedAt());
    }
}
