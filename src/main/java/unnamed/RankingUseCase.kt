package unnamed

import javax.inject.Inject

/**
 * Exposes the injected RankingRepository; the class declares no members.
 */
class RankingUseCase @Inject constructor(
    private val rankingDataSource: RankingRepository
)
