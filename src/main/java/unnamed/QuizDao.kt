/*
 * Declares quiz access: a lesson's quiz, possibly null, and a quiz's questions as Flows, plus
 * suspending writes.
 */
package unnamed

import dramelio.superchofe.data.local.entity.QuizEntity
import dramelio.superchofe.data.local.entity.QuizQuestionEntity
import kotlinx.coroutines.flow.Flow

interface QuizDao {
    suspend fun updateQuiz(quiz: QuizEntity)

    fun getQuizByLesson(lessonId: Int): Flow<QuizEntity?>

    fun getQuestionsByQuiz(quizId: Int): Flow<List<QuizQuestionEntity>>

    /**
     * QuizRepository reads a returned count above zero as success.
     */
    suspend fun saveQuizResult(quizId: Int, score: Int): Int

    suspend fun resetQuizzes(): Int
}
