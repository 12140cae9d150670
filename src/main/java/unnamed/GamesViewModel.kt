/*
 * Drives the ranking card of the games tab. Each load stores the chosen filter, cancels the load
 * still running and starts a coroutine. That coroutine checks the session, runs the fetch for that
 * filter and then turns rankingState into rankUiState: either the list with the user's points, or
 * a message with a button text. The screen observes rankUiState, which is built from the public
 * state and points flows.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import dramelio.superchofe.R
import io.github.jan.supabase.auth.status.SessionStatus
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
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

    /**
     * Starts as a message with empty texts; loadChosenRanking replaces it.
     */
    private val _rankUiState = MutableStateFlow<RankUiState>(
        RankUiState.Message("", "", "", false)
    )
    val rankUiState: StateFlow<RankUiState> = _rankUiState.asStateFlow()

    /**
     * AllTime until a selectFilter call changes it; loadChosenRanking always reloads whichever
     * filter was chosen last.
     */
    private var filter = GameFilter.AllTime

    private var rankingJob: Job? = null

    /**
     * Loads the ranking of the chosen filter; without a signed-in user it asks to sign in instead.
     */
    fun loadChosenRanking() {
        // Cancelling first means a slower, older load can never write its result over the newer
        // filter's.
        rankingJob?.cancel()
        rankingJob = viewModelScope.launch {
            // Only the status at this moment counts, so Initializing or a refresh failure also
            // show the sign-in message.
            if (getSessionStatusUseCase().value !is SessionStatus.Authenticated) {
                _rankUiState.value = RankUiState.Message(
                    context.getString(R.string.title_sign_in_rank_games_fragment),
                    context.getString(R.string.description_sign_in_rank_games_fragment),
                    "Registrarme",
                    true
                )
                return@launch
            }
            FetchRankingCoroutine(this@GamesViewModel, filter)(this)
            // Read after the fetch returns; Loading or a null state leave rankUiState unchanged.
            // With points still null, the Success card shows "0".
            when (val state = rankingState.value) {
                is LoadState.Success -> _rankUiState.value =
                    RankUiState.Success((userPoints.value ?: 0).toString(), state.items)
                is LoadState.Error -> _rankUiState.value = RankUiState.Message(
                    context.getString(R.string.title_error_rank_games_fragment),
                    state.message,
                    context.getString(R.string.rank_button_retryLoad_games_fragment),
                    true
                )
                else -> Unit
            }
        }
    }

    fun selectFilter01() = loadRanking(GameFilter.AllTime)

    fun selectFilter02() = loadRanking(GameFilter.Weekly)

    fun selectFilter03() = loadRanking(GameFilter.Monthly)

    private fun loadRanking(filter: GameFilter) {
        this.filter = filter
        loadChosenRanking()
    }
}
