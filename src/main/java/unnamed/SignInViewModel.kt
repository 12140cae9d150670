/*
 * Holds the sign-in form and runs the sign-in request. Field updates recompute canSubmit. The
 * screen registers an action with uiExecuteActionAndAppendSuccessState and gets back the request
 * state, and submit later launches that action in viewModelScope. signIn reports success only when
 * the result is Success, a current user id exists and saving that id returns true. Otherwise it
 * reports an error.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignInViewModel @Inject constructor(
    private val signInUseCase: AuthUseCase,
    private val getSessionStatusUseCase: GetSessionStatusUseCase,
    private val saveCurrentUserIdInCacheUseCase: GeneralDataStoreWriter
) : ViewModel() {

    private val _uiState = MutableStateFlow(SignInState())
    val uiState = _uiState.asStateFlow()
    val uiStateFlow: StateFlow<SignInState> = uiState

    private val _sessionStatus = MutableSharedFlow<Boolean>()
    val sessionStatus = _sessionStatus.asSharedFlow()

    private val _domainState = MutableStateFlow(SignInDomainState())
    private var action: (suspend () -> Unit)? = null

    fun updateEmail(email: String) =
        _uiState.update { it.copy(email = email, canSubmit = email.isNotBlank() && it.password.isNotBlank()) }

    fun updatePassword(password: String) =
        _uiState.update { it.copy(password = password, canSubmit = it.email.isNotBlank() && password.isNotBlank()) }

    /** From the first press on, the screen validates the fields as they change. */
    fun startValidation() = _uiState.update { it.copy(isValidate = true) }

    /** Keeps the action that submit() runs and gives the states of the request. */
    fun uiExecuteActionAndAppendSuccessState(block: suspend () -> Unit): StateFlow<SignInDomainState> {
        // A later call replaces the earlier action, and every caller gets the same request state.
        action = block
        return _domainState.asStateFlow()
    }

    fun submit() {
        // With no action registered, submit does nothing.
        val run = action ?: return
        viewModelScope.launch { run() }
    }

    fun resetDomainState() {
        _domainState.value = SignInDomainState()
    }

    /**
     * Signs in with the form's e-mail and password and stores the user id; the request counts as
     * successful once the id is stored.
     */
    suspend fun signIn() {
        val form = _uiState.value
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        _domainState.value = SignInDomainState(isLoading = true)
        // Only the e-mail is trimmed; the password is sent as typed.
        val result = signInUseCase.authRepository.signIn(form.email.trim(), form.password)
        val userId = getSessionStatusUseCase.authRepository.auth.currentUserOrNull()?.id
        if (result is SignInResult.Success && userId != null && saveCurrentUserIdInCacheUseCase.saveString(userId)) {
            _uiState.update { it.copy(isLoading = false) }
            _domainState.value = SignInDomainState(isSuccess = true)
        } else {
            // errorMessage is set only for an Error result. A Success with no user id, or with a
            // failed save, still ends as an error but with a null message.
            _uiState.update { it.copy(isLoading = false, errorMessage = (result as? SignInResult.Error)?.message) }
            _domainState.value = SignInDomainState(isError = true)
        }
    }
}
