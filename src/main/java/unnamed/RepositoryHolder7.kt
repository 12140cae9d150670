package unnamed

import javax.inject.Inject

/**
 * Gives callers direct access to the injected TestRepository.
 */
class RepositoryHolder7 @Inject constructor(
    val repository: TestRepository
)
