/*
 * Shows one combined settings pair on the settings screen. It sets the reminder switch and writes
 * the time as 12-hour text. Nothing changes until both values are non-null.
 */
package unnamed

import dramelio.superchofe.ui.settings.SettingsActivity
import java.util.Calendar

class SettingsEmitter(
    private val activity: SettingsActivity
) {
    fun emit(settings: Pair<Boolean?, Long?>) {
        val binding = activity.binding
        val (enabled, millis) = settings
        if (enabled != null && millis != null) {
            binding.switchReminder01.isChecked = enabled
            binding.timeReminder01Input.setText(with(Calendar.getInstance()) {
                // 12-hour clock, minutes padded to two digits
                fun getText() = "${if (this[Calendar.HOUR] == 0) 12 else this[Calendar.HOUR]}:${if (this[Calendar.MINUTE] >= 10) this[Calendar.MINUTE] else "0${this[Calendar.MINUTE]}"} ${if (this[Calendar.AM_PM] == Calendar.AM) "AM" else "PM"}"
                // The millis are read in the default time zone. For example, 14:05 shows as 2:05
                // PM, and hour 0 shows as 12.
                timeInMillis = millis
                getText()
            })
        }
    }
}
