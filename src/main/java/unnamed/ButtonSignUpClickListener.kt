package unnamed

import android.content.Intent
import android.view.View
import dramelio.superchofe.ui.auth.signin.SignInActivity
import dramelio.superchofe.ui.auth.signup.SignUpActivity

/**
 * Opens sign-up. Sign-in is not finished here, so going back from sign-up returns to it.
 */
class ButtonSignUpClickListener(private val activity: SignInActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, SignUpActivity::class.java))
    }
}
