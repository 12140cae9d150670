package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SignalsViewModel @Inject constructor(
    val getSignalsUseCase: GetSignalsUseCase,
    val getSignalsByGroupUseCase: GetSignalsByGroupUseCase,
    val searchSignalsUseCase: SignalSearcher,
    val getSignalGroupsUseCase: WisdomRepositoryProvider,
) : ViewModel() {

    /**
     * Starts Idle; the public flows below are read-only views over these mutable backing flows.
     */
    val _signals = MutableStateFlow<SignalsUiState>(SignalsUiState.Idle)
    val signals = _signals.asStateFlow()

    val _groups = MutableStateFlow<List<String>>(emptyList())
    val groups = _groups.asStateFlow()

    /**
     * Starts null rather than an empty list, so null and an empty list stay distinguishable.
     */
    val _searchResults = MutableStateFlow<List<DomainSignal>?>(null)
    val searchResults = _searchResults.asStateFlow()
}
