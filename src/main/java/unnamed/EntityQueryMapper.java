/*
 * Runs a fixed SELECT on the connection passed to invoke and turns each row into an entity,
 * returning an ArrayList of them. Column positions are looked up by name once, each step reads one
 * row, and the statement is closed in a finally block whether reading succeeds or fails. Any
 * throwable leaves invoke unchanged through rethrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.GlossaryEntity;
import dramelio.superchofe.data.local.entity.TestEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by the glossary and tests queries: selector picks the body (2 glossary,
 * 4 tests), and connection must be the SQLiteConnection.
 */
public final class EntityQueryMapper implements Function1 {
    /**
     * Fixed at construction; only 2 and 4 produce a result.
     */
    public final int selector;

    public EntityQueryMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object connection) {
        // Everything, including the selector error below, passes through the catch and leaves as
        // the same throwable.
        try {
            switch (this.selector) {
                case 2:
                    {
                        SQLiteConnection database = (SQLiteConnection) connection;
                        // getClass on a null connection throws NullPointerException before
                        // anything is prepared.
                        database.getClass();
                        // Rows come sorted by id, then by number within the same id.
                        SQLiteStatement statement = database.prepare("SELECT * FROM glossary ORDER BY id, number");
                        ArrayList list;
                        try {
                            // Indexes are resolved once before stepping; a missing column throws
                            // here, and the finally block still closes the statement.
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
                            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                            int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                            int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                            list = new ArrayList();
                            while (statement.step()) {
                                // SQLite integers arrive as long and are narrowed to int.
                                int id = (int) statement.getLong(idIndex);
                                int number = (int) statement.getLong(numberIndex);
                                String name = statement.getText(nameIndex);
                                String description = statement.getText(descriptionIndex);
                                long updatedAt = statement.getLong(updatedAtIndex);
                                list.add(new GlossaryEntity(id, number, name, description, updatedAt));
                            }
                        } finally {
                            // Closing in finally releases the statement even if a getter or an
                            // entity constructor throws midway.
                            statement.close();
                        }
                        return list;
                    }
                case 4:
                    {
                        SQLiteConnection database = (SQLiteConnection) connection;
                        database.getClass();
                        // No ORDER BY, so rows come in whatever order SQLite returns them.
                        SQLiteStatement statement = database.prepare("SELECT * FROM tests");
                        ArrayList list;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int totalPointsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_points");
                            int userScoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_score");
                            int isCompletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_completed");
                            int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                            list = new ArrayList();
                            while (statement.step()) {
                                int id = (int) statement.getLong(idIndex);
                                String title = statement.getText(titleIndex);
                                int totalPoints = (int) statement.getLong(totalPointsIndex);
                                // A SQL NULL in user_score becomes a null Integer; any other value
                                // is narrowed to int and boxed.
                                Integer userScore = statement.isNull(userScoreIndex) ? null : Integer.valueOf((int) statement.getLong(userScoreIndex));
                                // A stored 0 maps to false and 1, or any other value that stays
                                // nonzero as an int, maps to true.
                                boolean isCompleted = (int) statement.getLong(isCompletedIndex) != 0;
                                long updatedAt = statement.getLong(updatedAtIndex);
                                list.add(new TestEntity(id, title, totalPoints, userScore, isCompleted, updatedAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Every selector other than 2 and 4 lands here.
                default:
                    throw new IllegalArgumentException("selector " + this.selector);
            }
        } catch (Throwable throwable) {
            // rethrow itself throws; writing throw here tells Java this branch cannot complete
            // normally.
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no check happens at run time and the
        // original throwable, checked or not, is thrown as is.
        throw (T) thrown;
    }
}
