package unnamed

import javax.inject.Inject

/**
 * Exposes the injected RankingRepository; the class declares no members of its own.
 */
class RankingUseCase @Inject constructor(
    val rankingDataSource: RankingRepository
)
