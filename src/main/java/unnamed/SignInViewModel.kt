package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class SignInViewModel @Inject constructor(
    private val signInUseCase: AuthUseCase,
    private val getSessionStatusUseCase: GetSessionStatusUseCase,
    private val saveCurrentUserIdInCacheUseCase: GeneralDataStoreWriter
) : ViewModel() {

    private val _uiState = MutableStateFlow(SignInState())
    val uiState = _uiState.asStateFlow()

    /**
     * No replay and no buffer, so a value emitted while nothing collects is dropped.
     */
    private val _sessionStatus = MutableSharedFlow<Boolean>()
    val sessionStatus = _sessionStatus.asSharedFlow()
}
