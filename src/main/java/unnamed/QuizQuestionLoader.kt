/*
 * Turns one snapshot of a quiz's stored questions into QuizQuestionItem objects and rewrites image
 * names as asset URLs.
 */
package unnamed

import dramelio.superchofe.data.local.entity.QuizQuestionEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class QuizQuestionLoader @Inject constructor(
    val quizRepository: QuizRepository
) {
    suspend fun loadQuestions(quizId: Int): List<QuizQuestionItem> {
        // first() takes only the DAO flow's initial emission, so later changes are not reflected;
        // an empty flow makes it throw.
        val questions = quizRepository.dao.getQuestionsByQuiz(quizId).first()

        return questions.map {
            QuizQuestionItem(
                id = it.id,
                quizId = it.quizId,
                text = it.text,
                options = QuizQuestionEntity.toOptionsList(it.options),
                correctAnswerIndex = it.correctAnswerIndex,
                points = it.points,
                imagePath = it.imagePath?.let { path ->
                    "file:///android_asset/images/lessons/$path"
                },
                updatedAt = it.updatedAt
            )
        }
    }
}
