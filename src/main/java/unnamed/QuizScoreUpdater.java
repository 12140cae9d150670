/*
 * Database callback that stores a user's score for one quiz and marks the quiz completed. Given a
 * SQLiteConnection, it runs one UPDATE and returns the changed-row count as an Integer.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class QuizScoreUpdater implements Function1 {
    public final int userScore;
    public final int quizId;

    public QuizScoreUpdater(int userScore, int quizId) {
        this.userScore = userScore;
        this.quizId = quizId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int score = this.userScore;
        int id = this.quizId;
        int changedRows;
        SQLiteConnection database = (SQLiteConnection) input;
        SQLiteStatement statement = database.prepare("UPDATE quizzes SET user_score = ?, is_completed = 1 WHERE id = ?");
        try {
            statement.bindLong(1, score);
            statement.bindLong(2, id);
            statement.step();
            // The count is read on the same connection right after step() and before the statement
            // closes, so it is taken after this UPDATE. A caller can compare it against zero to
            // see whether any quiz row had the id.
            changedRows = SQLiteConnectionUtil.getTotalChangedRows(database);
        } finally {
            statement.close();
        }
        return Integer.valueOf(changedRows);
    }
}
