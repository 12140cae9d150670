package unnamed

import javax.inject.Inject

/**
 * Unscoped, so each injection creates a new holder around the injected UserStatsDataSource.
 */
class UserStatsHolder @Inject constructor(
    val userStatsDataSource: UserStatsDataSource,
) {
    /**
     * Writes the user's stats row to the server; null when the update fails.
     */
    suspend operator fun invoke(user: UserStats): UserStats? = userStatsDataSource.updateUser(user)
}
