/*
 * Handles a sign-up submission. It marks the form as loading, then validates name, email and
 * password in order. It calls the repository's signUp only when every check passes. The outcome is
 * reported either as a one-shot event on sessionFlow or as an error message in the UI state.
 */
package unnamed

import dramelio.superchofe.R
import java.util.regex.Pattern
import kotlinx.coroutines.flow.update

class SignUpClickCoroutine(private val viewModel: SignUpViewModel) {
    suspend operator fun invoke() {
        viewModel.uiStateFlow.update { it.copy(isLoading = true, errorMessage = null) }
        // Read after the update, so the snapshot already has isLoading true and no old error.
        val currentState = viewModel.uiStateFlow.value

        val signUpUseCase = viewModel.signUpUseCase
        val context = signUpUseCase.inputValidator.context
        val name = currentState.name
        val email = currentState.email
        val password = currentState.password
        val confirmPassword = currentState.confirmPassword

        // Validate the sign-up form before contacting the repository
        val validation = if (StringUtils.isBlank(name)) {
            InputValidator.ValidationResult(context.getString(R.string.input_validation_01_signup_activity), false)
        } else if (name.length < 2) {
            InputValidator.ValidationResult(context.getString(R.string.input_validation_02_signup_activity), false)
        } else if (!Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$").matcher(email).matches()) {
            InputValidator.ValidationResult(context.getString(R.string.input_validation_03_signup_activity), false)
        } else if (!Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,}$").matcher(password).matches()) {
            InputValidator.ValidationResult(context.getString(R.string.input_validation_04_signup_activity), false)
        } else if (password != confirmPassword) {
            InputValidator.ValidationResult(context.getString(R.string.input_validation_05_signup_activity), false)
        } else {
            InputValidator.ValidationResult(null, true)
        }

        val result = if (validation.isValid) {
            signUpUseCase.authRepository.signUp(email, password, name)
        } else {
            SignUpResult.ValidationError(validation.message ?: "Validation error")
        }

        // Loading ends before the result is dispatched, for network and validation outcomes alike.
        viewModel.uiStateFlow.update { it.copy(isLoading = false) }

        // Success and Failure go out as events, while a validation error stays in the UI state as
        // errorMessage; Idle changes nothing.
        when (result) {
            is SignUpResult.Success -> {
                viewModel.sessionFlow.emit(SignUpEvent.Success)
            }

            is SignUpResult.Failure -> {
                viewModel.sessionFlow.emit(SignUpEvent.Error(result.message))
            }

            is SignUpResult.ValidationError -> {
                viewModel.uiStateFlow.update { it.copy(errorMessage = result.message) }
            }

            SignUpResult.Idle -> {}
        }
    }
}
