package unnamed;

import dramelio.superchofe.data.local.entity.TestEntity;

public final class TestInsertAdapter extends RowWriter {
    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that was never saved gets a generated
        // key.
        return "INSERT INTO `tests` (`id`,`title`,`total_points`,`user_score`,`is_completed`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(final SqlStatement statement, final Object o) {
        final TestEntity entity = (TestEntity) o;
        statement.bindLong(entity.getId(), 1);
        statement.bindText(2, entity.getTitle());
        statement.bindLong(entity.getTotalPoints(), 3);
        // A null score is stored as SQL NULL, not 0, so "no score yet" stays distinct.
        if (entity.getUserScore() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(entity.getUserScore(), 4);
        }
        // The boolean is stored as 1 or 0.
        final int _tmp = entity.isCompleted() ? 1 : 0;
        statement.bindLong(_tmp, 5);
        statement.bindLong(entity.getUpdatedAt(), 6);
    }
}
