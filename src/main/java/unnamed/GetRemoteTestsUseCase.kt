/*
 * Wraps a test repository so it can be injected and passed around as one value.
 */
package unnamed

import javax.inject.Inject

class GetRemoteTestsUseCase @Inject constructor(
    val repository: TestRepository
)
