package unnamed

/**
 * The sign-up form: the fields as typed, whether the fields are validated as they change (from the
 * first press on), and the last error text. The button may be pressed once every field is filled.
 */
data class SignUpUiState(
    val name: String = "",
    val email: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val isValidate: Boolean = false,
    val errorMessage: String? = null
) {
    val canSubmit: Boolean
        get() = name.isNotBlank() && email.isNotBlank() && password.isNotBlank() && confirmPassword.isNotBlank()
}
