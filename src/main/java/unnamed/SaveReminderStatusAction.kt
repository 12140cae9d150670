/*
 * When invoked, stores isEnabled under REMINDER_STATUS through the view model's reminders data
 * store manager, ignoring the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SaveReminderStatusAction(
    val viewModel: SettingsViewModel,
    val isEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.remindersDataStoreManager.setReminderFlag(PreferenceKeys.REMINDER_STATUS, isEnabled)
    }

}
