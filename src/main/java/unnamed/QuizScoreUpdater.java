package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class QuizScoreUpdater implements Function1 {
    public final int userScore;
    public final int quizId;

    public QuizScoreUpdater(int i, int i2) {
        this.userScore = i;
        this.quizId = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int score = this.userScore;
        int id = this.quizId;
        int i;
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        // Stores the score and marks the quiz completed in one statement; the score binds to
        // placeholder 1 and the id to 2.
        SQLiteStatement compileStatement = database.prepare("UPDATE quizzes SET user_score = ?, is_completed = 1 WHERE id = ?");
        long j = score;
        try {
            compileStatement.bindLong(1, j);
            compileStatement.bindLong(2, id);
            compileStatement.step();
            // Changes are counted before the statement is closed, and that count is the result.
            i = SQLiteConnectionUtil.getTotalChangedRows(database);
        } finally {
            compileStatement.close();
        }
        return Integer.valueOf(i);
    }
}
