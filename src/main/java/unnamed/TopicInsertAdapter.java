/*
 * Binds a TopicEntity to Room's insert statement for the topics table. It writes id, name, order,
 * progress and updated_at in the same order as the column list in createQuery.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.TopicEntity;

public final class TopicInsertAdapter extends EntityInsertAdapter {
    
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        TopicEntity entity = (TopicEntity) value;
        statement.getClass();
        entity.getClass();
        // Every bind takes the 1-based index first, then the value.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindLong(3, entity.getOrder());
        statement.bindDouble(4, entity.getProgress());
        statement.bindLong(5, entity.getUpdatedAt());
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the id to the database. A nonzero id
        // replaces an existing row with that id under INSERT OR REPLACE, so id 7 would overwrite
        // row 7 if present.
        return "INSERT OR REPLACE INTO `topics` (`id`,`name`,`order`,`progress`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?)";
    }
    
}
