package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Sets the progress of every topic back to 0 and returns the number of rows changed.
 */
public final class TopicProgressReset implements Function1<SQLiteConnection, Integer> {
    @Override
    public final Integer invoke(SQLiteConnection database) {
        SQLiteStatement statement = database.prepare("UPDATE topics SET progress = 0");
        try {
            statement.step();
            return SQLiteConnectionUtil.getTotalChangedRows(database);
        } finally {
            statement.close();
        }
    }
}
