package unnamed

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import dramelio.superchofe.R
import dramelio.superchofe.ui.aboutUs.AboutUsActivity
import dramelio.superchofe.ui.more.components.ourapps.OurAppsBottomSheetDialog

/**
 * The toolbar menu of the licence screens and the about screen: our apps, share and about us.
 * Other items are left to other handlers.
 */
class LicensesMenuListener(private val activity: AppCompatActivity) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_our_apps ->
                OurAppsBottomSheetDialog().show(activity.supportFragmentManager, "OurAppsBottomSheet")
            R.id.action_share_app -> ShareHelper.shareApp(activity)
            R.id.action_about_us -> activity.startActivity(Intent(activity, AboutUsActivity::class.java))
            else -> return false
        }
        return true
    }
}
