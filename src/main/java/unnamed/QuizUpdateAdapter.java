/*
 * Gives Room the UPDATE that QuizDaoImpl.updateQuiz runs for a QuizEntity, and binds the entity's
 * fields to its placeholders in column order.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import dramelio.superchofe.data.local.entity.QuizEntity;

public final class QuizUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // OR ABORT stops the statement on a constraint violation. The row is matched by id, and id
        // is also set again to the same value.
        return "UPDATE OR ABORT `quizzes` SET `id` = ?,`lesson_id` = ?,`title` = ?,`total_points` = ?,`user_score` = ?,`is_completed` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SQLiteStatement statement, final Object o) {
        final QuizEntity entity = (QuizEntity) o;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getLessonId());
        statement.bindText(3, entity.getTitle());
        statement.bindLong(4, entity.getTotalPoints());
        // A null score binds NULL, which readQuizzes reads back as a quiz without a score.
        if (entity.getUserScore() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.getUserScore());
        }
        // is_completed is stored as 1 or 0, and readQuizzes turns any non-zero value back into
        // true.
        statement.bindLong(6, entity.isCompleted() ? 1 : 0);
        statement.bindLong(7, entity.getUpdatedAt());
        // Index 8 is the WHERE id.
        statement.bindLong(8, entity.getId());
    }
}
