package unnamed

import javax.inject.Inject

/**
 * Injected holder for one TestRepository and nothing else.
 */
class TestRepositoryHolder @Inject constructor(val testRepository: TestRepository)
