/*
 * Runs as a read on the connection it is given. It prepares a select of the topics row with the
 * stored id, resolves five column indices by name and maps the first row to a TopicEntity. The
 * statement is closed in every case, also when a column is missing or no row matches.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.TopicEntity;

import kotlin.jvm.functions.Function1;

/**
 * Loads one topic by id. An unknown id throws, since the flow is typed non-null.
 */
public final class TopicByIdCallable implements Function1 {
    /**
     * Bound as the query's only parameter and fixed at construction.
     */
    public final int id;

    public TopicByIdCallable(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection database = (SQLiteConnection) connection;
        SQLiteStatement statement = database.prepare("SELECT * FROM topics WHERE id = ?");
        try {
            statement.bindLong(1, this.id);
            // A lookup by name throws if the result lacks any of these five columns, before any
            // row is stepped.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int orderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
            int progressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "progress");
            int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            if (!statement.step()) {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <dramelio.superchofe.data.local.entity.TopicEntity>.");
            }
            // Integer columns are read as long and narrowed to int, and progress is read as double
            // and narrowed to float. Only the first matching row is read.
            return new TopicEntity((int) statement.getLong(idColumn), statement.getText(nameColumn), (int) statement.getLong(orderColumn), (float) statement.getDouble(progressColumn), statement.getLong(updatedAtColumn));
        } finally {
            statement.close();
        }
    }
}
