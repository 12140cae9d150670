package unnamed

import io.github.jan.supabase.postgrest.Postgrest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One holder per component, so every injection point shares the same Postgrest reference.
 */
@Singleton
class UserStatsDataSource @Inject constructor(
    val postgrest: Postgrest
) {
    /** The user's user_stats row, or null when it can't be fetched. */
    suspend fun getUserById(userId: String): UserStats? = withContext(Dispatchers.IO, UserByIdFetch(this, userId))

    /** Writes the row back with a fresh last_update; the row as the server stored it, or null. */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateUser(userStats: UserStats): UserStats? =
        withContext(Dispatchers.IO, UpdateUserContinuation(this, userStats, null) as suspend CoroutineScope.() -> UserStats?)
}
