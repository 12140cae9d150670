package unnamed

import androidx.appcompat.app.AppCompatActivity
import dramelio.superchofe.ui.more.components.support.SupportBottomSheetDialog

/**
 * Opens the support sheet with the community groups. [id] tells the prompts that use it apart.
 */
class GroupsAction(val id: Int, private val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        SupportBottomSheetDialog().show(activity.supportFragmentManager, "SupportBottomSheet")
    }
}
