package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class TermsViewModel @Inject constructor(
    private val getAllTermsUseCase: GetAllTermsUseCase,
    private val searchTermsUseCase: SearchTermsUseCase
) : ViewModel() {

    /**
     * Starts as Loading; only the read-only StateFlow is exposed.
     */
    private val _uiState = MutableStateFlow<UiState<List<Term>>>(UiState.Loading)
    val uiState: StateFlow<UiState<List<Term>>> = _uiState.asStateFlow()

}
