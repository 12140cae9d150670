package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import dramelio.superchofe.ui.more.components.support.SupportBottomSheetDialog

/**
 * Opens the support sheet, which lists the support groups to join.
 */
class JoinSupportGroupListener(private val activity: AppCompatActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        SupportBottomSheetDialog().show(activity.supportFragmentManager, "SupportBottomSheet")
    }
}
