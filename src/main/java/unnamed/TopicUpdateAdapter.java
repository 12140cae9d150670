package unnamed;

import dramelio.superchofe.data.local.entity.TopicEntity;

public final class TopicUpdateAdapter extends RowWriter {
    
    @Override
    public final void bind(SqlStatement statement, Object entity_0) {
        TopicEntity entity = (TopicEntity) entity_0;
        statement.getClass();
        entity.getClass();
        // bindLong takes the value first, then the index.
        statement.bindLong(entity.getId(), 1);
        statement.bindText(2, entity.getName());
        statement.bindLong(entity.getOrder(), 3);
        statement.bindDouble(4, entity.getProgress());
        statement.bindLong(entity.getUpdatedAt(), 5);
        // The id is bound to both placeholder 1 and placeholder 6, so the update never changes it.
        // An unknown id updates no rows.
        statement.bindLong(entity.getId(), 6);
    }

    @Override
    public final String createQuery() {
        // OR ABORT fails the statement on a constraint conflict.
        return "UPDATE OR ABORT `topics` SET `id` = ?,`name` = ?,`order` = ?,`progress` = ?,`updated_at` = ? WHERE `id` = ?";
    }
    
}
