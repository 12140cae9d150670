package unnamed

import javax.inject.Inject

/**
 * Unscoped, so each injection creates a new holder around the injected UserStatsDataSource.
 */
class UserStatsHolder @Inject constructor(
    val userStatsDataSource: UserStatsDataSource,
)
