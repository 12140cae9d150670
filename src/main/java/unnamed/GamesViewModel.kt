package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * State of the games tab: the licence for the game modes, and the ranking from user_stats for
 * the chosen filter with the signed-in user's position and points.
 */
@HiltViewModel
class GamesViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val licenseDataStoreManager: LicenseDataStoreManager,
    val getRankingUseCase: GamesRankingUseCase,
    val getSessionStatusUseCase: GetSessionStatusUseCase,
    val generalDataStoreWriter: GeneralDataStoreWriter,
) : ViewModel() {

    // Null until the first load ends.
    val rankingState = MutableStateFlow<LoadState<List<StatisticsItem>>?>(null)
    val userRank = MutableStateFlow<Int?>(null)
    val userPoints = MutableStateFlow<Int?>(null)

    fun selectFilter01() = loadRanking(GameFilter.AllTime)

    fun selectFilter02() = loadRanking(GameFilter.Weekly)

    fun selectFilter03() = loadRanking(GameFilter.Monthly)

    private fun loadRanking(filter: GameFilter) {
        viewModelScope.launch { FetchRankingCoroutine(this@GamesViewModel, filter)(this) }
    }
}
