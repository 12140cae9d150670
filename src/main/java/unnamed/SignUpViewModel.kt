package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SignUpViewModel
@Inject constructor(
    private val signUpUseCase: SignUpUseCase,
    private val getSessionStatusUseCase: GetSessionStatusUseCase
) : ViewModel() {

    // Collectors of uiState always receive SignUpUiState(0) first, because a StateFlow always
    // holds one current value.
    private val _uiState = MutableStateFlow(SignUpUiState(0))
    val uiState: StateFlow<SignUpUiState> = _uiState.asStateFlow()

    // With no replay or buffer, emit waits for current collectors, and collectors that start later
    // miss earlier states.
    private val _sessionState = MutableSharedFlow<SessionState>()
    val sessionState: SharedFlow<SessionState> = _sessionState.asSharedFlow()

}
