package unnamed;

import dramelio.superchofe.data.local.entity.TestQuestionEntity;

public final class QuestionInsertAdapter extends RowWriter {
    @Override
    public final String createQuery() {
        // A zero id becomes NULL through nullif, so new questions get a generated key.
        return "INSERT INTO `test_questions` (`id`,`test_id`,`text`,`options`,`correct_answer_index`,`points`,`image_path`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SqlStatement statement, final Object o) {
        final TestQuestionEntity entity = (TestQuestionEntity) o;
        statement.bindLong(entity.getId(), 1);
        statement.bindLong(entity.getTestId(), 2);
        statement.bindText(3, entity.getText());
        // Options go into a single text column, however the entity builds that string.
        statement.bindText(4, entity.getOptions());
        statement.bindLong(entity.getCorrectAnswerIndex(), 5);
        statement.bindLong(entity.getPoints(), 6);
        // The image path is optional, and null is stored as SQL NULL.
        if (entity.getImagePath() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.getImagePath());
        }
        statement.bindLong(entity.getUpdatedAt(), 8);
    }
}
