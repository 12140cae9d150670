package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the three preference files: "general" (user id, first opening, permissions skip,
 * progress style),
 * "license" (expiry date) and "reminders" (daily reminder on/off and time).
 */
object PreferenceKeys {
    val currentUserId = stringPreferencesKey("currentUserId")
    val IS_FIRST_OPENING = booleanPreferencesKey("isFirstOpening")
    val FAST_MODE_PERMISSIONS_WARNING_SHOWN = booleanPreferencesKey("fastModePermissionsWarningShown")
    val PROGRESS_TYPE = stringPreferencesKey("progressType")

    val EXPIRATION_DATE = longPreferencesKey("expirationDate")

    val REMINDER_STATUS = booleanPreferencesKey("statusReminder01")
    val REMINDER_TIME = longPreferencesKey("timeReminder01")
}
