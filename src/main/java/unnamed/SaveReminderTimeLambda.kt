/*
 * Stores the given reminder time through the settings view model's data store manager; the
 * coroutine scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SaveReminderTimeLambda(val viewModel: SettingsViewModel, val time: Long) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Every call writes under the same PreferenceKeys.REMINDER_TIME.
        viewModel.remindersDataStoreManager.setReminderTime(
            PreferenceKeys.REMINDER_TIME,
            time
        )
    }
}
