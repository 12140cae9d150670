package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.chip.Chip
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class SignalsViewModel @Inject constructor(
    val getSignalsUseCase: GetSignalsUseCase,
    val getSignalsByGroupUseCase: GetSignalGroupsUseCase,
    val searchSignalsUseCase: SignalSearcher,
    val getSignalGroupsUseCase: SignalGroupsRepositoryHolder,
) : ViewModel() {

    /**
     * Starts Idle; the public flows below are read-only views over these mutable backing flows.
     */
    val _signals = MutableStateFlow<SignalsUiState>(SignalsUiState.Idle)
    val signals = _signals.asStateFlow()

    val _groups = MutableStateFlow<List<SignalGroup>>(emptyList())
    val groups = _groups.asStateFlow()

    /**
     * The group the list is filtered by; null means the whole category.
     */
    val _searchResults = MutableStateFlow<SignalGroup?>(null)
    val searchResults = _searchResults.asStateFlow()

    /**
     * The category shown, set by prepareAdapter.
     */
    var categoryId = 0

    /**
     * The search running, cancelled by the next one.
     */
    var searchJob: kotlinx.coroutines.Job? = null

    /**
     * The loaded signals, for the list.
     */
    val adapter = signals.filterIsInstance<SignalsUiState.Success>().map { it.items }

    /**
     * The filter label of the screen, redrawn on every change of the group filter.
     */
    val label = searchResults

    /**
     * The group filter, for the filter sheet to hand on.
     */
    val filters = searchResults

    /**
     * Loads every signal of the category.
     */
    suspend fun prepareAdapter(categoryId: Int) {
        this.categoryId = categoryId
        _signals.value = SignalsUiState.Loading
        try {
            _signals.value = SignalsUiState.Success(getSignalsUseCase.loadSignals(categoryId))
        } catch (e: Exception) {
            _signals.value = SignalsUiState.Error(e.message ?: "Unknow error")
        }
    }

    /**
     * Loads the groups of the category, for the filter chips.
     */
    suspend fun updateFilterGroup(categoryId: Int) = loadFilterGroups(this, categoryId)

    fun selectGroup(group: SignalGroup?) {
        _searchResults.value = group
    }

    fun clearFilters() = selectGroup(null)

    /**
     * Drops the group filter and shows the whole category again.
     */
    fun removeLabel(chip: Chip) {
        clearFilters()
        viewModelScope.launch { prepareAdapter(categoryId) }
    }
}
