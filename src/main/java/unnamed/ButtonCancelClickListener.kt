/*
 * Ends the given SignInActivity on any click by calling its finish.
 */
package unnamed

import android.view.View
import dramelio.superchofe.ui.auth.signin.SignInActivity

/**
 * Closes sign-in without signing in.
 */
class ButtonCancelClickListener(private val activity: SignInActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
