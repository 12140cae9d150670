package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.LessonEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Lists the lessons of one topic sorted by their order column; no match gives an empty list, never
 * null.
 */
public final class LessonsByTopicQuery implements Function1 {
    public final int topicId;

    public LessonsByTopicQuery(int topicId) {
        this.topicId = topicId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection _db = (SQLiteConnection) obj;
            _db.getClass();
            // The order column is backquoted because ORDER is an SQL keyword.
            SQLiteStatement stmtN1 = _db.prepare("SELECT * FROM lessons WHERE topic_id = ? ORDER BY `order` ASC");
            try {
                stmtN1.bindLong(1, this.topicId);
                // Column positions are resolved once, before the row loop.
                int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmtN1, "id");
                int columnIndexOfTopicId = SQLiteStatementUtil.getColumnIndexOrThrow(stmtN1, "topic_id");
                int columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmtN1, "title");
                int columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(stmtN1, "content");
                int columnIndexOfImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(stmtN1, "image_path");
                int columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(stmtN1, "is_read");
                int columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmtN1, "order");
                int columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmtN1, "updated_at");
                ArrayList _result = new ArrayList();
                while (stmtN1.step()) {
                    // Integer columns are narrowed from long to int.
                    int id = (int) stmtN1.getLong(columnIndexOfId);
                    int topicId = (int) stmtN1.getLong(columnIndexOfTopicId);
                    String title = stmtN1.getText(columnIndexOfTitle);
                    String content = stmtN1.getText(columnIndexOfContent);
                    String imagePath = stmtN1.getText(columnIndexOfImagePath);
                    // Any nonzero stored value counts as read.
                    boolean isRead = ((int) stmtN1.getLong(columnIndexOfIsRead)) != 0;
                    int order = (int) stmtN1.getLong(columnIndexOfOrder);
                    long updatedAt = stmtN1.getLong(columnIndexOfUpdatedAt);
                    _result.add(new LessonEntity(id, topicId, title, content, imagePath, isRead, order, updatedAt));
                }
                return _result;
            } finally {
                // Closed after the list is built or on any failure.
                stmtN1.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
