package unnamed

import javax.inject.Inject

/**
 * Lesson quizzes over QuizDao. Each write turns the DAO's row count into a Boolean.
 */
class QuizRepository @Inject constructor(
    val dao: QuizDao
) {
    suspend fun saveQuizResult(quizId: Int, score: Int) = dao.saveQuizResult(quizId, score) > 0

    /**
     * Part of the progress reset (after the lessons, before the topics): clears every quiz score
     * and tells whether there was any quiz to clear.
     */
    suspend fun hasAvailableQuiz() = dao.resetQuizzes() > 0
}
