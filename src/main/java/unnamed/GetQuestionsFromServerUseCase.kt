package unnamed

import dramelio.superchofe.data.repository.QuestionRepository
import javax.inject.Inject

/**
 * Gives callers direct access to the injected QuestionRepository, which asks the server for random
 * questions.
 */
class GetQuestionsFromServerUseCase @Inject constructor(
    val repository: QuestionRepository
)
