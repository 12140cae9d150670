package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import dramelio.superchofe.ui.permissions.PermissionsActivity
import kotlinx.coroutines.launch

/**
 * "Skip" stores the skip flag and goes back to MainActivity, which opened the screen.
 */
class SkipPermissionsClickListener(private val activity: PermissionsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.lifecycleScope.launch {
            activity.viewModel.skipPermissions()
            activity.finish()
        }
    }
}
