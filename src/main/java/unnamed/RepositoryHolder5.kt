package unnamed

import javax.inject.Inject

/**
 * Unscoped, so each injection creates a new holder around the repository.
 */
class RepositoryHolder5 @Inject constructor(
    val repository: TestRepository,
)
