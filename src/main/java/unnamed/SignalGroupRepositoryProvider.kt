/*
 * Holds the injected SignalGroupRepository and exposes it through the repository property.
 */
package unnamed

import javax.inject.Inject

class SignalGroupRepositoryProvider @Inject constructor(
    val repository: SignalGroupRepository
)
