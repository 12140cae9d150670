package unnamed

/**
 * The daily reminder on the settings screen: on or off, its time, and that time as "HH:mm".
 */
data class ReminderSettings(
    val reminderEnabled: Boolean,
    val reminderTimeInMillis: Long,
    val timePickerTime: String
)
