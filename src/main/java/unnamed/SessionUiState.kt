package unnamed

/**
 * The profile form of the session screens: nickname and image path as loaded or typed, whether a
 * save is running, and the last error text.
 */
data class SessionUiState(
    val nickname: String? = null,
    val imagePath: String? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null
)
