/*
 * Runs the sign-up screen: four text watchers and three button listeners hand input to the view
 * model, and coroutines react to what it exposes. One collector maps ui state to the enabled state
 * of buttonSignUp and, when isValidate is set, runs the four validators, which set or clear the
 * error text of each input layout. Two separate collectors read domainState: one locks and unlocks
 * the form and shows errorMessage, and the other opens the main activity on success. All three
 * stop collecting below STARTED and resume when the screen is started again.
 */
package dramelio.superchofe.ui.auth.signup

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dramelio.superchofe.R
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import unnamed.ActivitySignUpBinding
import unnamed.ButtonCancelSignUpClickListener
import unnamed.ButtonSignInFromSignUpClickListener
import unnamed.HiltBaseActivity
import unnamed.HiltInjector
import unnamed.LicensesInsetsListener
import unnamed.NavigationRouter
import unnamed.SignUpButtonClickListener
import unnamed.SignUpConfirmPasswordTextHandler
import unnamed.SignUpNameTextHandler
import unnamed.SignUpPasswordTextHandler
import unnamed.SignUpTextHandler
import unnamed.SignInTextWatcher
import unnamed.SessionStatusObserver
import unnamed.SignUpViewModel

@AndroidEntryPoint
class SignUpActivity : HiltBaseActivity() {

    /**
     * Assigned in onCreate before any listener or collector is created; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySignUpBinding
    /**
     * The viewModels() delegate creates the view model lazily on first access, scoped to this
     * activity, so the same instance and its state outlive configuration changes.
     */
    val viewModel: SignUpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        HiltInjector.inject(this)

        // Must come before every listener and collector below, since each of them reaches views
        // through binding.
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Ponemos el listener de insets de la ventana
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, LicensesInsetsListener())

        // Recibimos escuchadores para el cambio de estado de los campos
        binding.nicknameInput.addTextChangedListener(SignInTextWatcher(SignUpNameTextHandler(this, SIGN_UP, binding)))
        // Each field is wrapped in the same SignInTextWatcher; the email handler is the only one
        // built without an int argument.
        binding.emailInput.addTextChangedListener(SignInTextWatcher(SignUpTextHandler(this, binding)))
        // The nickname and confirm handlers receive SIGN_UP (1), while this password handler
        // receives CONFIRM_PASSWORD (2).
        binding.passwordInput.addTextChangedListener(SignInTextWatcher(SignUpPasswordTextHandler(this, CONFIRM_PASSWORD, binding)))
        binding.confirmPasswordInput.addTextChangedListener(SignInTextWatcher(SignUpConfirmPasswordTextHandler(this, SIGN_UP, binding)))

        // Escuchadores de los botones
        binding.buttonSignUp.setOnClickListener(SignUpButtonClickListener(this))
        binding.buttonCancel.setOnClickListener(ButtonCancelSignUpClickListener(this))
        // Receives the literal 1 rather than a named constant.
        binding.buttonSignIn.setOnClickListener(ButtonSignInFromSignUpClickListener(this, 1))

        // Observando cambios de estado en el formulario. Si hay alguno, del el estado de diferentes componentes
        lifecycleScope.launch {
            // The emitted item is ignored; every branch reads uiState.value, the latest state at
            // the moment the block runs.
            viewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                if (viewModel.uiState.value.canSubmit) {
                    binding.buttonSignUp.isEnabled = true
                } else {
                    binding.buttonSignUp.isEnabled = false
                }
                // All four validators run on each pass, with none skipped after a failure, so
                // every layout's error text is refreshed; their Boolean results are discarded
                // here.
                if (viewModel.uiState.value.isValidate) {
                    validateEmail()
                    validateName()
                    validatePassword()
                    validatePasswordMatch()
                }
            }
        }

        // Observando cambios de estados en el dominio
        lifecycleScope.launch {
            // Loading locks every input, buttonSignUp and buttonCancel; error shows its text and
            // unlocks the same set. After an error buttonSignUp stays enabled until the next ui state emission
            // re-applies canSubmit.
            viewModel.domainState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                if (it.isLoading) {
                    binding.buttonSignUp.isEnabled = false
                    binding.nicknameInput.isEnabled = false
                    binding.emailInput.isEnabled = false
                    binding.passwordInput.isEnabled = false
                    binding.confirmPasswordInput.isEnabled = false
                    binding.buttonCancel.isEnabled = false
                }
                if (it.isError) {
                    viewModel.uiState.value.errorMessage?.let { message -> Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show() }
                    binding.buttonSignUp.isEnabled = true
                    binding.nicknameInput.isEnabled = true
                    binding.emailInput.isEnabled = true
                    binding.passwordInput.isEnabled = true
                    binding.confirmPasswordInput.isEnabled = true
                    binding.buttonCancel.isEnabled = true
                }
            }
        }

        // Si el registro fue exitoso se abre la activity principal
        lifecycleScope.launch {
            // A second, independent collector on the same domainState, so it sees the same
            // emissions as the one above.
            viewModel.domainState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                if (it.isSuccess) {
                    // CLEAR_TOP with NEW_TASK, plus isFinishing, is passed so the main activity
                    // opens and this form is left behind.
                    NavigationRouter(this@SignUpActivity).toMainActivity(
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK,
                        isFinishing = true
                    )
                }
            }
        }

        // Each auth session status is logged while the screen lives.
        lifecycleScope.launch { SessionStatusObserver(this@SignUpActivity).observe() }
    }

    /**
      * PARA validar un correo electrónico
     */
    fun validateEmail(): Boolean {
        val email = viewModel.uiState.value.email
        return binding.emailLayout.run {
            // Example: "a.b@host" matches; "a@b" also matches because no dot is required; "user@"
            // fails because the domain part needs at least one character; "a@b@c" fails because @
            // is not allowed after the first one.
            val emailMatch = Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$")
            if (!emailMatch.matcher(email).matches()) {
                error = getString(R.string.email_not_valid_sign_up_error)
                false
            } else {
                error = null
                true
            }
        }
    }

    /**
      * PARA validar un usuario que no esté vacío y tenga al menos dos caracteres.
     */
    fun validateName(): Boolean {
        val name = viewModel.uiState.value.name
        return binding.nicknameLayout.run {
            // Order matters: blank is checked first, so "   " gets the required-field error rather
            // than the length error.
            when {
                name.isBlank() -> {
                    error = getString(R.string.required_field_error)
                    false
                }
                // Length counts raw characters, so "a" (1) fails here, while " a" (2, not blank)
                // passes.
                name.length < 2 -> {
                    error = getString(R.string.name_validation_01_signup_activity)
                    false
                }
                else -> {
                   error = null
                   true
                }
            }
        }
    }

    /**
      * PARA validar una contraseña que no esté vacía y tenga al menos tres caracteres
     */
    fun validatePassword(): Boolean {
        val password = viewModel.uiState.value.password
        return binding.passwordLayout.run {
            when {
                password.isBlank() -> {
                    error = getString(R.string.required_field_error)
                    false
                }
                // Example: "ab" has length 2 and fails; "abc" passes. Like the name check,
                // surrounding spaces count towards the length.
                password.length < 3 -> {
                    error = getString(R.string.password_validation_01_signup_activity)
                    false
                }
                else -> {
                    error = null
                    true
                }
            }
        }
    }

    /**
      * PARA validar que la contraseña y su confirmación coincidan
     */
    fun validatePasswordMatch(): Boolean {
        val password = viewModel.uiState.value.password
        val confirmPassword = viewModel.uiState.value.confirmPassword
        return binding.confirmPasswordLayout.run {
            // Plain case-sensitive equality: two empty strings match and clear the error, so an
            // empty confirm field passes here and is caught only by validatePassword.
            if (password != confirmPassword) {
                error = getString(R.string.confirm_password_validation_01_signup_activity)
                false
            } else {
                error = null
                true
            }
        }
    }
}

/**
 * File-private; passed to the nickname and confirm-password text handlers.
 */
private const val SIGN_UP = 1
private const val CONFIRM_PASSWORD = 2
