package unnamed

import androidx.annotation.StringRes

/**
 * One permission the app asks for, with its texts and whether it is granted.
 */
data class PermissionItem(
    val permission: String,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val granted: Boolean
)
