package unnamed;

import kotlin.jvm.functions.Function1;

public final class LessonReadMarker implements Function1 {
    public final int lessonId;

    public LessonReadMarker(int i) {
        this.lessonId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lessonId;
        SqlDatabase database = (SqlDatabase) obj;
        database.getClass();
        // Marks one lesson as read; the id fills the only placeholder, index 1.
        SqlStatement compileStatement = database.compileStatement("UPDATE lessons SET is_read = 1 WHERE id = ?");
        long j = i;
        try {
            compileStatement.bindLong(j, 1);
            compileStatement.execute();
        } finally {
            compileStatement.close();
        }
        return Unit.INSTANCE;
    }
}
