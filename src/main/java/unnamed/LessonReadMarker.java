/*
 * Database callback that marks one lesson as read. Given a SQLiteConnection, it runs one UPDATE on
 * the lessons table for the stored id and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LessonReadMarker implements Function1 {
    public final int lessonId;

    public LessonReadMarker(int lessonId) {
        this.lessonId = lessonId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        SQLiteConnection database = (SQLiteConnection) connection;
        database.getClass();
        SQLiteStatement statement = database.prepare("UPDATE lessons SET is_read = 1 WHERE id = ?");
        try {
            statement.bindLong(1, this.lessonId);
            statement.step();
        } finally {
            // The finally block closes the prepared statement even when binding or stepping
            // throws.
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
