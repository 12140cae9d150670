package unnamed

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Checks the permissions the daily reminder needs: posting notifications (Android 13 and later)
 * and exact alarms (Android 12 and later).
 */
class PermissionChecker {

    companion object {
        /** Created on first use by the callers. */
        var instance: PermissionChecker? = null

        fun hasNotificationPermission(context: Context): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED

        fun hasExactAlarmPermission(context: Context): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                context.getSystemService(AlarmManager::class.java).canScheduleExactAlarms()

        /** True when every permission the app needs is granted. */
        fun check(context: Context): Boolean =
            hasNotificationPermission(context) && hasExactAlarmPermission(context)
    }
}
