package unnamed

import android.content.Intent
import android.view.View
import dramelio.superchofe.ui.auth.signin.SignInActivity
import dramelio.superchofe.ui.auth.signup.SignUpActivity

/**
 * Sign-up button: from now on the fields are validated as they change; the account is created only
 * when every field is valid.
 */
class SignUpButtonClickListener(private val activity: SignUpActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.startValidation()
        val valid = listOf(
            activity.validateEmail(),
            activity.validateName(),
            activity.validatePassword(),
            activity.validatePasswordMatch()
        ).all { it }
        if (valid) activity.viewModel.submit()
    }
}

/**
 * Closes sign-up without creating an account.
 */
class ButtonCancelSignUpClickListener(private val activity: SignUpActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}

/**
 * "Already have an account": opens sign-in in place of sign-up.
 */
class ButtonSignInFromSignUpClickListener(
    private val activity: SignUpActivity,
    private val field: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, SignInActivity::class.java))
        activity.finish()
    }
}
