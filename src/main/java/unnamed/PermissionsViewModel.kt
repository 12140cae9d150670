/*
 * Builds the list the permissions screen shows. checkPermissions asks PermissionChecker for each
 * permission's current state and publishes a fresh list through a StateFlow, and skipPermissions
 * writes a flag to the general preferences. The flow starts empty, so collectors see no rows until
 * the first check runs.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import dramelio.superchofe.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The permissions the daily reminder needs on this Android version, and the skip flag.
 */
class PermissionsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val generalDataHolder: GeneralDataHolder
) : ViewModel() {

    private val _permissions = MutableStateFlow<List<PermissionItem>>(emptyList())
    val permissions: StateFlow<List<PermissionItem>> = _permissions.asStateFlow()

    /** Rebuilds the list with each permission's current state. */
    fun checkPermissions() {
        val items = mutableListOf<PermissionItem>()
        // Added only on API 33 and later, where POST_NOTIFICATIONS is a runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            items.add(
                PermissionItem(
                    Manifest.permission.POST_NOTIFICATIONS,
                    R.string.title_permission_notifications,
                    R.string.description_permission_notifications,
                    PermissionChecker.hasNotificationPermission(context)
                )
            )
        }
        // Added on API 31 and later. So the list holds two items on API 33 and up, one on API 31
        // and 32, and none below 31; PermissionsLoader does not close the screen for an empty
        // list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            items.add(
                PermissionItem(
                    Manifest.permission.SCHEDULE_EXACT_ALARM,
                    R.string.title_permission_exact_alarms,
                    R.string.description_permission_exact_alarms,
                    PermissionChecker.hasExactAlarmPermission(context)
                )
            )
        }
        // StateFlow compares values by equality and PermissionItem is a data class, so a check
        // that finds nothing changed gives collectors no new emission.
        _permissions.value = items
    }

    /** Stores that the user skipped the permissions screen, so MainActivity stops opening it. */
    suspend fun skipPermissions() {
        generalDataHolder.generalDataStoreManager.markFastModePermissionsWarningShown(true)
    }
}
