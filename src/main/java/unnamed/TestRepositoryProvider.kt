/*
 * An injectable holder that exposes one TestRepository to its users.
 */
package unnamed

import javax.inject.Inject

class TestRepositoryProvider @Inject constructor(
    val repository: TestRepository
)
