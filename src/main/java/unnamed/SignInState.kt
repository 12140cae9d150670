package unnamed

/**
 * The sign-in form: the fields as typed, whether the button may be pressed, whether the fields are
 * validated as they change (from the first press on), and the last error text.
 */
data class SignInState(
    val email: String = "",
    val password: String = "",
    val canSubmit: Boolean = false,
    val isValidate: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null
)
