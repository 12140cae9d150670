package unnamed

import android.app.Activity
import android.content.Intent
import dramelio.superchofe.ui.main.MainActivity

/**
 * Screen changes shared by the auth screens.
 */
class NavigationRouter(private val activity: Activity) {
    /** Opens the main screen with the given intent flags; the current screen closes if isFinishing. */
    fun toMainActivity(flags: Int, isFinishing: Boolean) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags = flags
        activity.startActivity(intent)
        if (isFinishing) activity.finish()
    }
}
