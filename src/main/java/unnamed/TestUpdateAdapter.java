package unnamed;

import dramelio.superchofe.data.local.entity.TestEntity;

/**
 * The update half of the upsert pair. It has no OR ABORT, unlike the standalone update writer.
 */
public final class TestUpdateAdapter extends RowWriter {
    @Override
    public final String createQuery() {
        return "UPDATE `tests` SET `id` = ?,`title` = ?,`total_points` = ?,`user_score` = ?,`is_completed` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SqlStatement statement, final Object o) {
        final TestEntity entity = (TestEntity) o;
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
        // The seventh placeholder is the WHERE id and must stay the last bind.
        statement.bindLong(entity.getId(), 7);
    }
}
