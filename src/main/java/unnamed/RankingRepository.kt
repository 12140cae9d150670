/*
 * Loads rows from the user_stats table updated since a cutoff chosen by the filter, sorted by
 * wisdom from highest to lowest. It returns up to fifteen top rows together with the given user's
 * rank and points. Any exception is logged and turned into null.
 */
package unnamed

import android.util.Log
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlin.time.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import javax.inject.Inject

class RankingRepository @Inject constructor(private val postgrest: Postgrest) {
    suspend fun fetchRanking(userId: String, filter: GameFilter): Triple<List<StatisticsItem>, Int?, Int?>? {
        return try {
            val response = postgrest.from("user_stats").select(
                Columns.list(
                    "id", "nickname", "wisdom", "image_path"
                )
            ) {
                filter {
                    val currentDateTime = Clock.System.now()
                    // The cutoff is in epoch milliseconds; 0 admits every row with a non-negative
                    // timestamp.
                    gte("last_update", when (filter) {
                        GameFilter.AllTime -> 0L

                        GameFilter.Weekly -> {
                            // 168 hours is seven days back from now.
                            currentDateTime.minus(168, DateTimeUnit.HOUR).toEpochMilliseconds()
                        }

                        GameFilter.Monthly -> {
                            // 720 hours is thirty days back.
                            currentDateTime.minus(720, DateTimeUnit.HOUR).toEpochMilliseconds()
                        }
                    })
                }
                order("wisdom", Order.DESCENDING)
            }
            val result = response.decodeList<StatisticsItem>()
            val index = result.indexOfFirst { it.userId == userId }
            // Rank is one-based, so index 0 gives rank 1; a user not in the results gets null rank
            // and null points.
            val userRank = if (index != -1) index + 1 else null
            val userPoints = if (userRank != null) result[userRank - 1].wisdomPoints else null
            // Caps the list at fifteen; with 9 rows, all 9 are kept.
            val topFifteen = if (result.size >= 15) result.take(15) else result.take(result.size)
            Triple(topFifteen, userRank, userPoints)
        } catch (ex: Exception) {
            Log.e("superchofe_ranking_error", "$userId ${ex.message}")
            null
        }
    }
}
