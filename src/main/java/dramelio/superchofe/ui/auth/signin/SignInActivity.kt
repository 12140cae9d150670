package dramelio.superchofe.ui.auth.signin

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
import unnamed.ActivitySignInBinding
import unnamed.ButtonCancelClickListener
import unnamed.ButtonSignInClickListener
import unnamed.ButtonSignUpClickListener
import unnamed.HiltBaseActivity
import unnamed.HiltInjector
import unnamed.LicensesInsetsListener
import unnamed.NavigationRouter
import unnamed.SignInEmailTextHandler
import unnamed.SignInPasswordTextHandler
import unnamed.SignInTextWatcher
import unnamed.SignInViewModel

/**
 * Hilt supplies dependencies to this activity; the view model is created lazily on first access of
 * viewModel.
 */
@AndroidEntryPoint
class SignInActivity : HiltBaseActivity() {

    /**
     * Assigned in onCreate before any listener or collector is registered; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySignInBinding
    val viewModel: SignInViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        HiltInjector.inject(this)

        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Ponemos el listener de insets de la ventana
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, LicensesInsetsListener())

        // Recibimos escuchadores para el cambio de estado de los campos
        binding.emailInput.addTextChangedListener(SignInTextWatcher(SignInEmailTextHandler(this, binding)))
        binding.passwordInput.addTextChangedListener(SignInTextWatcher(SignInPasswordTextHandler(this, SIGN_IN, binding)))

        // Escuchadores de los botones
        binding.buttonSignIn.setOnClickListener(ButtonSignInClickListener(this))
        binding.buttonSignUp.setOnClickListener(ButtonSignUpClickListener(this))
        binding.buttonCancel.setOnClickListener(ButtonCancelClickListener(this))

        // Ponemos una escucha para el cambio de UI y para la respuesta del dominio
        lifecycleScope.launch {
            launch {
                // Repeats when the lifecycle is STARTED, suspends when STOPPED, and resumes when STARTED again
                viewModel.uiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                    // Cuado cambie el estado del formulario, cambiamos todo
                    if (viewModel.uiStateFlow.value.canSubmit) {
                        binding.buttonSignIn.isEnabled = true
                    } else {
                        binding.buttonSignIn.isEnabled = false
                    }
                    // Si quiere validar y si es el caso, validamos
                    if (viewModel.uiStateFlow.value.isValidate) {
                        // Validation only runs once isValidate is set, so no field shows an error
                        // before that. The Boolean results are discarded; only the error text each
                        // validator sets on its layout matters.
                        validateEmail()
                        validatePassword()
                    }
                }
            }

            // Coroutina que observa el dominio buscando si hubo una respuesta exitosa o fallida y decide que hacer
            launch {
                // Unlike the collector above, this one is not gated by flowWithLifecycle, so it
                // keeps receiving states while the activity is stopped, until lifecycleScope is
                // cancelled.
                viewModel.uiExecuteActionAndAppendSuccessState(block = { viewModel.signIn() }).collect { domainState ->
                    if (domainState.isLoading) {
                        binding.buttonSignUp.isEnabled = false
                        binding.emailInput.isEnabled = false
                        binding.passwordInput.isEnabled = false
                        binding.buttonCancel.isEnabled = false
                        viewModel.resetDomainState()
                    }
                    if (domainState.isSuccess) {
                        val navigation = NavigationRouter(this@SignInActivity)
                        // FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above an existing
                        // MainActivity instance, so the auth screens are not left on the back
                        // stack.
                        navigation.toMainActivity(
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK,
                            isFinishing = true
                        )
                    }
                    // Re-enables exactly the controls disabled while loading; buttonSignIn is not
                    // touched here and follows canSubmit. The server's refusal is shown once.
                    if (domainState.isError) {
                        viewModel.uiStateFlow.value.errorMessage?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show() }
                        binding.buttonSignUp.isEnabled = true
                        binding.emailInput.isEnabled = true
                        binding.passwordInput.isEnabled = true
                        binding.buttonCancel.isEnabled = true
                        viewModel.resetDomainState()
                    }
                }
            }
        }
    }

    /**
     * PARA validar un mensaje de email con expresiones regulares
     */
    fun validateEmail(): Boolean {
        val email = viewModel.uiStateFlow.value.email
        return binding.emailLayout.run {
            val emailMatch = Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$")
            if (!emailMatch.matcher(email).matches()) {
                error = getString(R.string.email_not_valid_sign_in_error)
                false
            } else {
                error = null
                true
            }
        }
    }

    /**
     * PARA validar un mensaje usando campos vacíos y demás
     */
    fun validatePassword(): Boolean {
        val password = viewModel.uiStateFlow.value.password
        return binding.passwordLayout.run {
            val emptyCondition = password.isEmpty()
            // A lone "-" is rejected the same way as an empty password.
            if (password == "-" || emptyCondition) {
                error = getString(R.string.empty_field_error)
                false
            } else {
                error = null
                true
            }
        }
    }
}

private const val SIGN_IN = 2
