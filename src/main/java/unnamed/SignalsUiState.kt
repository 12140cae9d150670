package unnamed

/**
 * The signals list of SignalsActivity: not loaded yet, loading, loaded, or failed with a message.
 */
sealed class SignalsUiState {
    data object Idle : SignalsUiState()
    data object Loading : SignalsUiState()
    data class Success(val items: List<SignalWithGroup>) : SignalsUiState()
    data class Error(val message: String) : SignalsUiState()
}
