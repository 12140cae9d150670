package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class SessionViewModel @Inject constructor(
    val getSessionStatusUseCase: GetSessionStatusUseCase,
    val saveCurrentUserIdInCacheUseCase: GeneralDataStoreWriter,
    val updateUserInServerUseCase: AuthRepositoryHolder
): ViewModel() {

    // Estado del login
    val sessionStatus = MutableStateFlow(SessionUiState())
    /**
     * Read-only view for observers; updates are made through sessionStatus, which starts from
     * SessionUiState().
     */
    val uiState: StateFlow<SessionUiState> = sessionStatus.asStateFlow()

    /** Saves the profile form in the view model's scope. */
    fun saveProfile() {
        viewModelScope.launch { SaveProfileTask(this@SessionViewModel).invoke() }
    }
}
