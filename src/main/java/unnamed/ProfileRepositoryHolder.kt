package unnamed

import javax.inject.Inject

/**
 * Wraps the injected ProfileRepository and adds no behavior of its own.
 */
class ProfileRepositoryHolder @Inject constructor(
    val repository: ProfileRepository
)
