package unnamed;

import dramelio.superchofe.data.local.entity.TestQuestionEntity;

public final class QuestionUpdateAdapter extends RowWriter {
    @Override
    public final String createQuery() {
        // Rewrites all eight columns of a question and matches the row by its own id.
        return "UPDATE `test_questions` SET `id` = ?,`test_id` = ?,`text` = ?,`options` = ?,`correct_answer_index` = ?,`points` = ?,`image_path` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SqlStatement statement, final Object o) {
        final TestQuestionEntity entity = (TestQuestionEntity) o;
        statement.bindLong(entity.getId(), 1);
        statement.bindLong(entity.getTestId(), 2);
        statement.bindText(3, entity.getText());
        statement.bindText(4, entity.getOptions());
        statement.bindLong(entity.getCorrectAnswerIndex(), 5);
        statement.bindLong(entity.getPoints(), 6);
        if (entity.getImagePath() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.getImagePath());
        }
        statement.bindLong(entity.getUpdatedAt(), 8);
        // Index 9 is the WHERE id. Adding a column means shifting it so it stays the last
        // placeholder.
        statement.bindLong(entity.getId(), 9);
    }
}
