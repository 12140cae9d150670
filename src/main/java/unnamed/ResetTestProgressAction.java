/*
 * A function on an SQLiteConnection that clears every test's score and completion flag in one
 * UPDATE and returns the number of changed rows.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class ResetTestProgressAction implements Function1 {
    @Override
    public final Object invoke(Object o) {
        try {
            SQLiteConnection database = (SQLiteConnection) o;
            SQLiteStatement statement = database.prepare("UPDATE tests SET user_score = null, is_completed = 0");
            int changes;
            try {
                statement.step();
                // The change count is read directly after step, so it reflects this UPDATE.
                changes = SQLiteConnectionUtil.getTotalChangedRows(database);
            } finally {
                // The statement is closed even when step or the count lookup throws.
                statement.close();
            }
            return changes;
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
