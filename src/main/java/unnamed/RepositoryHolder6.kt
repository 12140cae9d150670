package unnamed

import javax.inject.Inject

/**
 * Gives callers direct access to the injected ProgressRepository.
 */
class RepositoryHolder6 @Inject constructor(
    val repository: ProgressRepository
)
