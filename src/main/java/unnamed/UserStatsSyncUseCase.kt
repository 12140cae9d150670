/*
 * Reads the first cached current user id and returns the data source's stats for that user.
 */
package unnamed

import kotlinx.coroutines.flow.first
import javax.inject.Inject

class UserStatsSyncUseCase @Inject constructor(
    private val userStatsDataSource: UserStatsDataSource,
    private val currentUserIdFromCacheUseCase: CurrentUserIdFromCacheUseCase
) {

    suspend operator fun invoke(): UserStats? {
        // The !! throws a NullPointerException when the cache emits a null id.
        val currentUserId = currentUserIdFromCacheUseCase().first()!!
        val remoteUserStats = userStatsDataSource.getUserById(currentUserId)
        return remoteUserStats
    }
}
