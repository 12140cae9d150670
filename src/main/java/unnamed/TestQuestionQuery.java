/*
 * Query function that loads every test_questions row for one test id from an SQLite connection and
 * maps each row to a TestQuestionEntity. The statement is prepared, bound, stepped row by row and
 * closed in a finally block. Any failure, such as a missing column or an SQL error, propagates
 * unchanged through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.TestQuestionEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TestQuestionQuery implements Function1 {
    public final int testId;

    public TestQuestionQuery(int testId) {
        this.testId = testId;
    }

    @Override
    public final Object invoke(Object connection) {
        try {
            SQLiteConnection database = (SQLiteConnection) connection;

            String query = "SELECT * FROM test_questions WHERE test_id = ?";

            SQLiteStatement sqlPreparedStatement = database.prepare(query);

            try {
                // Parameter indexes start at 1; this binds the test id to the single placeholder.
                sqlPreparedStatement.bindLong(1, this.testId);

                // Column positions are looked up once by name before stepping. A column absent
                // from the result set throws here, before any row is read.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, "id");
                int testIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, "test_id");
                int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, "text");
                int optionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, "options");
                int correctAnswerIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, "correct_answer_index");
                int pointsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, "points");
                int imagePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, "image_path");
                int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, "updated_at");

                // No matching rows leaves this list empty, and the empty list is returned.
                ArrayList result = new ArrayList();

                while (sqlPreparedStatement.step()) {
                    // The long values are narrowed to int, so a stored value outside the int range
                    // would wrap.
                    int id = (int) sqlPreparedStatement.getLong(idIndex);
                    int testId = (int) sqlPreparedStatement.getLong(testIdIndex);
                    String text =  sqlPreparedStatement.getText(textIndex);
                    String options =  sqlPreparedStatement.getText(optionsIndex);
                    int correctAnswerIndex = (int) sqlPreparedStatement.getLong(correctAnswerIndexIndex);
                    int points = (int) sqlPreparedStatement.getLong(pointsIndex);

                    String imagePath;
                    // image_path may be NULL and maps to a null String; the other columns are read
                    // without a null check.
                    if (sqlPreparedStatement.isNull(imagePathIndex)) {
                        imagePath = null;
                    } else {
                        imagePath =  sqlPreparedStatement.getText(imagePathIndex);
                    }
                    // updated_at stays a full long with no narrowing.
                    long updatedAt = sqlPreparedStatement.getLong(updatedAtIndex);

                    TestQuestionEntity entity = new TestQuestionEntity(id,testId,text,options,
                            correctAnswerIndex,points,imagePath,updatedAt);
                    result.add(entity);
                }
                return result;
            } finally {
                // The statement is closed even when reading or mapping a row throws.
                sqlPreparedStatement.close();
            }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unchanged, so callers see the SQLite exception
            // itself.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The erased cast throws t as is; the return type only lets the call site be written as a
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
