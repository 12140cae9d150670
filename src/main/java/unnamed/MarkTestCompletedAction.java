package unnamed;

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
            SqlDatabase _db = (SqlDatabase) obj;
            _db.getClass();
            SqlStatement stmtN1 = _db.prepare("UPDATE tests SET user_score = ?, is_completed = 1 WHERE id = ?");
            try {
                // The second argument is the 1-based placeholder position, matching the SQL order:
                // score first, then id.
                stmtN1.bindLong(this.userScore, 1);
                stmtN1.bindLong(this.testId, 2);
                stmtN1.step();
                // Read before the statement is closed.
                m = ChangeCounter.changes(_db);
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
