/*
 * When invoked with a SQLiteConnection, reads every row of the topics table, sorted by its order
 * column ascending, into a list of TopicEntity objects. Any exception, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.TopicEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Runs the topics query whatever kind is. A wrong input type throws ClassCastException.
 */
public final class MultiFunction implements Function1 {

    public final int kind;


    @Override
    public final Object invoke(Object input) {
        try {
            switch(this.kind) {
                default: {
                    SQLiteConnection database = (SQLiteConnection)input;
                    SQLiteStatement statement = database.prepare("SELECT * FROM topics ORDER BY `order` ASC");
                    try {
                        // Column positions are looked up by name once before stepping, so a
                        // missing column throws before any row is read.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int orderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        int progressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "progress");
                        int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                        ArrayList topics = new ArrayList();
                        // step returns false after the last row, so an empty table gives an empty
                        // list.
                        while(statement.step()) {
                            // id and order are narrowed from long to int, and progress from double
                            // to float; updated_at stays a long.
                            TopicEntity topic = new TopicEntity(((int)statement.getLong(idColumn)), statement.getText(nameColumn), ((int)statement.getLong(orderColumn)), ((float)statement.getDouble(progressColumn)), statement.getLong(updatedAtColumn));
                            topics.add(topic);
                        }
                        return topics;
                    }
                    finally {
                        // Closing in finally releases the statement even when a read or a column
                        // lookup throws.
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MultiFunction(int kind) {
        super();
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
