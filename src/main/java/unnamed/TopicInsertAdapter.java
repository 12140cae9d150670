package unnamed;

import dramelio.superchofe.data.local.entity.TopicEntity;

public final class TopicInsertAdapter extends RowWriter {
    
    @Override
    public final void bind(SqlStatement statement, Object entity_0) {
        TopicEntity entity = (TopicEntity) entity_0;
        statement.getClass();
        entity.getClass();
        // bindLong takes the value before the index, unlike bindText and bindDouble. Swapping them
        // binds to the wrong placeholder.
        statement.bindLong(entity.getId(), 1);
        statement.bindText(2, entity.getName());
        statement.bindLong(entity.getOrder(), 3);
        statement.bindDouble(4, entity.getProgress());
        statement.bindLong(entity.getUpdatedAt(), 5);
    }

    @Override
    public final String createQuery() {
        // nullif stores an id of 0 as NULL rather than 0, and REPLACE overwrites a row whose id
        // matches.
        return "INSERT OR REPLACE INTO `topics` (`id`,`name`,`order`,`progress`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?)";
    }
    
}
