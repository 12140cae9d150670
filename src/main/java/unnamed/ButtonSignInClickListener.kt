package unnamed

import android.view.View
import dramelio.superchofe.ui.auth.signin.SignInActivity

/**
 * Sign-in button: from now on the fields are validated as they change; the request starts only
 * when both fields are valid.
 */
class ButtonSignInClickListener(private val activity: SignInActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.startValidation()
        val emailValid = activity.validateEmail()
        val passwordValid = activity.validatePassword()
        if (emailValid && passwordValid) {
            activity.viewModel.submit()
        }
    }
}
