/*
 * Binds a TopicEntity to an UPDATE that rewrites all five columns of the topics row matching its
 * id.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.TopicEntity;

public final class TopicUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        TopicEntity entity = (TopicEntity) value;
        statement.getClass();
        entity.getClass();
        // Every bind takes the index first, then the value.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindLong(3, entity.getOrder());
        statement.bindDouble(4, entity.getProgress());
        statement.bindLong(5, entity.getUpdatedAt());
        // Index 6 fills the WHERE placeholder with the same id, so only that row changes and it
        // keeps its key. The bind order must follow the placeholder order in createQuery.
        statement.bindLong(6, entity.getId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and undo its changes.
        return "UPDATE OR ABORT `topics` SET `id` = ?,`name` = ?,`order` = ?,`progress` = ?,`updated_at` = ? WHERE `id` = ?";
    }
    
}
