package unnamed;

import dramelio.superchofe.data.local.entity.QuizEntity;
import dramelio.superchofe.data.local.entity.QuizQuestionEntity;

import java.util.List;

/**
 * Quiz access. Writes return their result through the continuation, and reads are flows.
 */
public interface QuizDao {
    public abstract Object updateQuiz(QuizEntity quiz, Continuation<? super Unit> $completion);

    /**
     * Emits a single quiz for the lesson rather than a list.
     */
    public abstract Flow<QuizEntity> getQuizByLesson(int lessonId);

    public abstract Flow<List<QuizQuestionEntity>> getQuestionsByQuiz(int quizId);

    public abstract Object saveQuizResult(int quizId, int score, Continuation<? super Integer> $completion);

    public abstract Object resetQuizzes(Continuation<? super Integer> $completion);
}
