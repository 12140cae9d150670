/*
 * Room update function that records a user's score for one test and marks it completed. It returns
 * the number of changed rows as an Integer, which is 0 when no row has that id.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class MarkTestCompletedAction implements Function1 {
    public final int userScore;
    public final int testId;

    public MarkTestCompletedAction(int userScore, int testId) {
        this.userScore = userScore;
        this.testId = testId;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int changedRows;
            SQLiteConnection _db = (SQLiteConnection) input;
            SQLiteStatement _stmt = _db.prepare("UPDATE tests SET user_score = ?, is_completed = 1 WHERE id = ?");
            try {
                // The first argument is the 1-based placeholder position, matching the SQL order:
                // score first, then id.
                _stmt.bindLong(1, this.userScore);
                _stmt.bindLong(2, this.testId);
                _stmt.step();
                // The count is read from the connection after step has run the update and before
                // the statement is closed.
                changedRows = SQLiteConnectionUtil.getTotalChangedRows(_db);
            } finally {
                _stmt.close();
            }
            return Integer.valueOf(changedRows);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
