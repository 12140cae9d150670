package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel

class SessionViewModel @Inject constructor(
    val getSessionStatusUseCase: GetSessionStatusUseCase,
    val saveCurrentUserIdInCacheUseCase: SaveCurrentUserIdInCacheUseCase,
    val updateUserInServerUseCase: UpdateUserInServerUseCase
): ViewModel() {

    // Estado del login
    val sessionStatus = MutableStateFlow(SessionUiState(0))
    /**
     * Read-only view for observers; updates are made through sessionStatus, which starts from
     * SessionUiState(0).
     */
    val uiState: StateFlow<SessionUiState> = sessionStatus.asStateFlow()

}
