package unnamed

import dramelio.superchofe.ui.auth.signup.SignUpActivity
import kotlinx.coroutines.flow.update

/**
 * Stores the typed nickname; a blank field clears its error, other text is validated.
 */
class SignUpNameTextHandler(
    private val activity: SignUpActivity,
    private val field: Int,
    private val binding: ActivitySignUpBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.viewModel._uiState.update { it.copy(name = text) }
        if (text.isBlank()) binding.nicknameLayout.error = null else activity.validateName()
    }
}

/**
 * Stores the typed password; a blank field clears its error, other text is validated.
 */
class SignUpPasswordTextHandler(
    private val activity: SignUpActivity,
    private val field: Int,
    private val binding: ActivitySignUpBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.viewModel._uiState.update { it.copy(password = text) }
        if (text.isBlank()) binding.passwordLayout.error = null else activity.validatePassword()
    }
}

/**
 * Stores the typed password confirmation; a blank field clears its error, other text is compared
 * with the password.
 */
class SignUpConfirmPasswordTextHandler(
    private val activity: SignUpActivity,
    private val field: Int,
    private val binding: ActivitySignUpBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.viewModel._uiState.update { it.copy(confirmPassword = text) }
        if (text.isBlank()) binding.confirmPasswordLayout.error = null else activity.validatePasswordMatch()
    }
}
