package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The ranking of the signed-in user for one filter: the list, the user's position and points.
 * Null when nobody is signed in or the server gives nothing.
 */
class GamesRankingUseCase @Inject constructor(
    private val rankingUseCase: RankingUseCase,
    private val currentUserIdFromCacheUseCase: CurrentUserIdFromCacheUseCase
) {
    class Ranking(val ranking: List<StatisticsItem>, val userRank: Int?, val userPoints: Int?)

    suspend fun load(filter: GameFilter): Ranking? {
        val userId = currentUserIdFromCacheUseCase().first() ?: return null
        val (ranking, userRank, userPoints) =
            rankingUseCase.rankingDataSource.fetchRanking(userId, filter) ?: return null
        return Ranking(ranking, userRank, userPoints)
    }
}
