/*
 * Room query function that loads every lesson of one topic as LessonEntity objects, sorted
 * ascending by their order column. invoke receives an open SQLiteConnection, binds the topic id,
 * collects the rows into a list and closes the statement on every path. A topic with no lessons
 * yields an empty list.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.LessonEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class LessonsByTopicQuery implements Function1 {
    public final int topicId;

    public LessonsByTopicQuery(int topicId) {
        this.topicId = topicId;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            SQLiteConnection _db = (SQLiteConnection) input;
            // order is quoted with backticks because ORDER is an SQL keyword.
            SQLiteStatement _stmt = _db.prepare("SELECT * FROM lessons WHERE topic_id = ? ORDER BY `order` ASC");
            try {
                _stmt.bindLong(1, this.topicId);
                // Column positions are looked up by name once, before stepping, so a missing
                // column throws before any row is read.
                int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int columnIndexOfTopicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topic_id");
                int columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                int columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                int columnIndexOfImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_path");
                int columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
                int columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
                int columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
                ArrayList _result = new ArrayList();
                while (_stmt.step()) {
                    int id = (int) _stmt.getLong(columnIndexOfId);
                    int topicId = (int) _stmt.getLong(columnIndexOfTopicId);
                    String title = _stmt.getText(columnIndexOfTitle);
                    String content = _stmt.getText(columnIndexOfContent);
                    String imagePath = _stmt.getText(columnIndexOfImagePath);
                    // is_read is stored as an integer, and any nonzero value reads as true.
                    boolean isRead = ((int) _stmt.getLong(columnIndexOfIsRead)) != 0;
                    int order = (int) _stmt.getLong(columnIndexOfOrder);
                    long updatedAt = _stmt.getLong(columnIndexOfUpdatedAt);
                    _result.add(new LessonEntity(id, topicId, title, content, imagePath, isRead, order, updatedAt));
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even when binding or reading throws.
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
