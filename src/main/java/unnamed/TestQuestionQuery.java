package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.TestQuestionEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Loads every question for one test id. No matching rows give an empty list, never null.
 */
public final class TestQuestionQuery implements Function1 {
    public final int testId;

    public TestQuestionQuery(int id) {
        this.testId = id;
    }

    @Override
    public final Object invoke(Object id) {
        try {
            int testId = this.testId;
            SQLiteConnection database = (SQLiteConnection) id;

            String query = "SELECT * FROM test_questions WHERE test_id = ?";

            SQLiteStatement sqlPreparedStatement = database.prepare(query);

            try {
                // Placeholder indices start at 1.
                int parameterIndex = 1;
                long param = testId;
                sqlPreparedStatement.bindLong(parameterIndex, param);

                String cursor1_id = "id";
                String cursor2_testID = "test_id";
                String cursor3_text = "text";
                String cursor4_options = "options";
                String cursor5_correctAnswerIndex = "correct_answer_index";
                String cursor6_points = "points";
                String cursor7_imagePath = "image_path";
                String cursor8_updatedAt = "updated_at";

                // Columns are found by name, so the column order of SELECT * does not matter.
                int cursor1 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, cursor1_id);
                int cursor2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, cursor2_testID);
                int cursor3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, cursor3_text);
                int cursor4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, cursor4_options);
                int cursor5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, cursor5_correctAnswerIndex);
                int cursor6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, cursor6_points);
                int cursor7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, cursor7_imagePath);
                int cursor8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatement, cursor8_updatedAt);

                ArrayList result = new ArrayList();

                while (sqlPreparedStatement.step()) {
                    // Integer columns are read as long and narrowed to int; values outside the int
                    // range wrap.
                    int id_of_intID = (int) sqlPreparedStatement.getLong(cursor1);
                    int id_of_test_id = (int) sqlPreparedStatement.getLong(cursor2);
                    String text =  sqlPreparedStatement.getText(cursor3);
                    String options =  sqlPreparedStatement.getText(cursor4);
                    int correct_answer_index = (int) sqlPreparedStatement.getLong(cursor5);
                    int points = (int) sqlPreparedStatement.getLong(cursor6);

                    String imagePath;
                    // image_path is the only column checked for NULL, and NULL maps to a null
                    // path.
                    if (sqlPreparedStatement.isNull(cursor7)) {
                        imagePath = null;
                    } else {
                        imagePath =  sqlPreparedStatement.getText(cursor7);
                    }
                    // updated_at is kept as a long.
                    long updatedAt = sqlPreparedStatement.getLong(cursor8);

                    TestQuestionEntity entity = new TestQuestionEntity(id_of_intID,id_of_test_id,text,options,
                            correct_answer_index,points,imagePath,updatedAt);
                    result.add(entity);
                }
                return result;
            } finally {
                // The statement is closed even when stepping or reading throws.
                sqlPreparedStatement.close();
            }
        } catch (Throwable undeclared) {
            // Checked exceptions escape unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
