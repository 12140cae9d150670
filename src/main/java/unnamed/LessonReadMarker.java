package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LessonReadMarker implements Function1 {
    public final int lessonId;

    public LessonReadMarker(int i) {
        this.lessonId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lessonId;
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        // Marks one lesson as read; the id fills the only placeholder, index 1.
        SQLiteStatement compileStatement = database.prepare("UPDATE lessons SET is_read = 1 WHERE id = ?");
        long j = i;
        try {
            compileStatement.bindLong(1, j);
            compileStatement.step();
        } finally {
            compileStatement.close();
        }
        return Unit.INSTANCE;
    }
}
