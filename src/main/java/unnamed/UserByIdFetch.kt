package unnamed

import android.util.Log
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CoroutineScope

/** Loads a single row of the user_stats table by id, or null when it can't be fetched. */
class UserByIdFetch(
    val dataSource: UserStatsDataSource,
    val userId: String
) : suspend (CoroutineScope) -> UserStats? {

    override suspend fun invoke(scope: CoroutineScope): UserStats? = try {
        val result = dataSource.postgrest["user_stats"].select(
            Columns.list("id", "email", "nickname", "wisdom", "image_path", "created_at", "last_update")
        ) {
            filter { eq("id", userId) }
            // Only the first matching row is requested.
            limit(1)
        }
        // An empty list makes first() throw, and the catch turns that into null like any other
        // failure.
        result.decodeList<UserStats>().first()
    } catch (e: Exception) {
        Log.e("UserStatsDataSource", "Error fetching user: " + e.message, e)
        null
    }
}
