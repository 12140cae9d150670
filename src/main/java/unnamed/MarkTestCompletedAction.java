package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Marks one test completed with the given score and returns how many rows changed: 0 when no test
 * has that id.
 */
public final class MarkTestCompletedAction implements Function1 {
    public final int userScore;
    public final int testId;

    public MarkTestCompletedAction(int userScore, int testId) {
        this.userScore = userScore;
        this.testId = testId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int m;
            SQLiteConnection _db = (SQLiteConnection) obj;
            _db.getClass();
            SQLiteStatement stmtN1 = _db.prepare("UPDATE tests SET user_score = ?, is_completed = 1 WHERE id = ?");
            try {
                // The first argument is the 1-based placeholder position, matching the SQL order:
                // score first, then id.
                stmtN1.bindLong(1, this.userScore);
                stmtN1.bindLong(2, this.testId);
                stmtN1.step();
                // Read before the statement is closed.
                m = SQLiteConnectionUtil.getTotalChangedRows(_db);
            } finally {
                // Runs on success and failure alike, so the statement is always closed.
                stmtN1.close();
            }
            return Integer.valueOf(m);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
