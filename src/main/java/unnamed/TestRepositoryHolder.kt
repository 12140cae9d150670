package unnamed

import javax.inject.Inject

/**
 * Injected holder for one TestRepository and nothing else.
 * Unscoped, so each injection builds a new holder around the provided repository.
 */
class TestRepositoryHolder @Inject constructor(
    val repository: TestRepository
)
