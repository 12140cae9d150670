package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.jan.supabase.auth.status.SessionStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SignUpViewModel
@Inject constructor(
    private val signUpUseCase: SignUpUseCase,
    val getSessionStatusUseCase: GetSessionStatusUseCase
) : ViewModel() {

    // Collectors of uiState always receive SignUpUiState() first, because a StateFlow always
    // holds one current value.
    val _uiState = MutableStateFlow(SignUpUiState())
    val uiState: StateFlow<SignUpUiState> = _uiState.asStateFlow()

    // With no replay or buffer, emit waits for current collectors, and collectors that start later
    // miss earlier states.
    private val _sessionState = MutableSharedFlow<SessionStatus>()
    val sessionState: SharedFlow<SessionStatus> = _sessionState.asSharedFlow()

    private val _domainState = MutableStateFlow(SignInDomainState())
    val domainState: StateFlow<SignInDomainState> = _domainState.asStateFlow()

    /** From the first press on, the screen validates the fields as they change. */
    fun startValidation() = _uiState.update { it.copy(isValidate = true) }

    fun submit() {
        viewModelScope.launch { signUp() }
    }

    /**
     * Creates the account from the form. A verified account and one waiting for the confirmation
     * e-mail both count as done; an error keeps its text in the form state.
     */
    suspend fun signUp() {
        val form = _uiState.value
        _domainState.value = SignInDomainState(isLoading = true)
        when (val result = signUpUseCase(form.name.trim(), form.email.trim(), form.password)) {
            is SignUpResult.Error -> {
                _uiState.update { it.copy(errorMessage = result.message) }
                _domainState.value = SignInDomainState(isError = true)
            }
            else -> _domainState.value = SignInDomainState(isSuccess = true)
        }
    }
}
