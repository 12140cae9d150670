/*
 * Builds and binds the UPDATE that writes back every column of one LessonEntity, matched by its
 * id.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.LessonEntity;

public final class LessonUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw. Placeholders 1 to 8
        // set the columns in this order, and 9 is the WHERE id.
        return "UPDATE OR ABORT `lessons` SET `id` = ?,`topic_id` = ?,`title` = ?,`content` = ?,`image_path` = ?,`is_read` = ?,`order` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SQLiteStatement statement, final Object item) {
        final LessonEntity entity = (LessonEntity) item;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTopicId());
        statement.bindText(3, entity.getTitle());
        statement.bindText(4, entity.getContent());
        statement.bindText(5, entity.getImagePath());
        // isRead is stored as 1 or 0.
        statement.bindLong(6, entity.isRead() ? 1 : 0);
        statement.bindLong(7, entity.getOrder());
        statement.bindLong(8, entity.getUpdatedAt());
        // Index 9 is the WHERE id.
        statement.bindLong(9, entity.getId());
    }
}
