/*
 * Resets lessons, then checks whether a quiz is available, then resets topics; if either earlier
 * step returns false, the result is false.
 */
package unnamed

import javax.inject.Inject

class QuizAvailabilityChecker @Inject constructor(
    private val topicRepository: ProgressRepository,
    private val quizRepository: QuizRepository
) {
    suspend operator fun invoke(): Boolean {
        return if (topicRepository.resetLessons()) {
            val hasAvailableQuiz = quizRepository.hasAvailableQuiz()
            if (hasAvailableQuiz) {
                // The topic reset's result becomes the overall answer.
                topicRepository.resetTopics()
            } else false
        } else false
    }
}
