/*
 * Callback run with a SQLite connection that sets is_read to 0 for the lesson whose id is
 * lessonId. When no lesson has that id, nothing changes and no error is raised.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResetLessonReadFunction implements Function1 {
    public final int lessonId;

    @Override
    public final Object invoke(Object db) {
        // Generic Function1 entry point: casts the argument to SQLiteConnection and returns Unit.
        this.invoke((SQLiteConnection) db);
        return Unit.INSTANCE;
    }

    public final void invoke(SQLiteConnection db) {
        String sql = "UPDATE lessons SET is_read = 0 WHERE id = ?";
        SQLiteStatement statement = db.prepare(sql);

        try {
            statement.bindLong(1, this.lessonId);
            statement.step();
        } finally {
            // Runs even when bind or step throws, so the prepared statement is always closed.
            statement.close();
        }

    }

    public ResetLessonReadFunction(int lessonId) {
        this.lessonId = lessonId;
    }
}
