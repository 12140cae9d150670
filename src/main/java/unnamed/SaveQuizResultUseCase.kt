package unnamed

import javax.inject.Inject

/**
 * Gives QuizViewModel the repository that stores a submitted quiz's score.
 */
class SaveQuizResultUseCase @Inject constructor(
    val repository: QuizRepository
)
