/*
 * Room update adapter that rewrites every column of the test_questions row whose id matches the
 * entity's id. It serves as the update half of the question upsert in TestDaoImpl.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.TestQuestionEntity;

public final class QuestionUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "UPDATE `test_questions` SET `id` = ?,`test_id` = ?,`text` = ?,`options` = ?,`correct_answer_index` = ?,`points` = ?,`image_path` = ?,`updated_at` = ? WHERE `id` = ?";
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
        if (entity.getImagePath() == null) {
            // A null image path clears the stored path rather than keeping the old one.
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.getImagePath());
        }
        statement.bindLong(8, entity.getUpdatedAt());
        // The WHERE id gets the same value as the SET id in parameter 1, so this statement never
        // moves a row to a new id; no match means no change.
        statement.bindLong(9, entity.getId());
    }
}
