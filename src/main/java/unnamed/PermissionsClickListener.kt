package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import dramelio.superchofe.ui.permissions.PermissionsActivity

/**
 * Asks for the clicked permission: notifications through the system dialog, exact alarms through
 * the system settings screen (they are not a runtime permission).
 */
class PermissionsClickListener(private val activity: PermissionsActivity) : (PermissionItem) -> Unit {
    override fun invoke(item: PermissionItem) {
        if (item.permission == Manifest.permission.SCHEDULE_EXACT_ALARM) {
            activity.startActivity(
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + activity.packageName))
            )
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(item.permission), REQUEST_CODE)
        }
    }

    companion object {
        const val REQUEST_CODE = 100
    }
}
