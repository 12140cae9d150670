package unnamed

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import dramelio.superchofe.ui.license.LicensesActivity

/**
 * Opens the licences screen. [id] tells the prompts that use it apart.
 */
class LicensesAction(val id: Int, private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            Intent(context, LicensesActivity::class.java),
            ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
        )
    }
}
