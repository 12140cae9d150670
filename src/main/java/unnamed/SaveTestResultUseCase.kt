package unnamed

import javax.inject.Inject

/**
 * Gives callers direct access to the injected TestRepository, which stores an exam's score.
 */
class SaveTestResultUseCase @Inject constructor(
    val repository: TestRepository
)
