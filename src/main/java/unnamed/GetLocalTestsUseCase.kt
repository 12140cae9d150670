/*
 * Holds the injected TestRepository and exposes it through the repository property.
 */
package unnamed

import javax.inject.Inject

class GetLocalTestsUseCase @Inject constructor(
    val repository: TestRepository
)
