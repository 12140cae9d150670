package unnamed

import javax.inject.Inject

/**
 * Unscoped, so each injection creates a new holder around the injected PostgrestHolder.
 */
class UserStatsHolder @Inject constructor(
    val userStatsDataSource: PostgrestHolder,
)
