package unnamed

import javax.inject.Inject

/**
 * Gives the signals screen the repository of the groups it filters by.
 */
class SignalGroupsRepositoryHolder @Inject constructor(
    val repository: SignalGroupRepository
)
