/*
 * Room insert adapter for test_questions. It binds the eight columns of a TestQuestionEntity in
 * the order the INSERT lists them.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.TestQuestionEntity;

public final class QuestionInsertAdapter extends EntityInsertAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so SQLite assigns a new row id; any other id is
        // inserted as given and can collide with an existing row.
        return "INSERT INTO `test_questions` (`id`,`test_id`,`text`,`options`,`correct_answer_index`,`points`,`image_path`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SQLiteStatement statement, final Object o) {
        final TestQuestionEntity entity = (TestQuestionEntity) o;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTestId());
        statement.bindText(3, entity.getText());
        statement.bindText(4, entity.getOptions());
        statement.bindLong(5, entity.getCorrectAnswerIndex());
        statement.bindLong(6, entity.getPoints());
        // image_path is the only column bound as NULL when absent; the other text columns are
        // bound directly.
        if (entity.getImagePath() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.getImagePath());
        }
        statement.bindLong(8, entity.getUpdatedAt());
    }
}
