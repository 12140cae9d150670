package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import dramelio.superchofe.util.reminders.receiver.Reminder01Receiver
import java.util.Calendar

/**
 * Sets the daily reminder alarm. The alarm fires Reminder01Receiver with the time it was set for
 * in the extra "reminder_time"; the receiver then sets the next one.
 */
class DeadlineHelper(val id: Int) {

    companion object {
        /** Created on first use by the callers. */
        var instance: DeadlineHelper? = null

        /**
         * The first time after now at the same hour and minute: a past time moves on by whole
         * days, a future time is returned as it is.
         */
        fun nextTime(timeInMillis: Long): Long {
            val now = Calendar.getInstance().timeInMillis
            val calendar = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
            while (calendar.timeInMillis <= now) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            return calendar.timeInMillis
        }

        /**
         * Replaces any alarm set before: the pending intent has a fixed request code. Without
         * the exact-alarm permission the alarm is inexact.
         */
        fun schedule(context: Context, timeInMillis: Long) {
            val intent = Intent(context, Reminder01Receiver::class.java)
                .putExtra("reminder_time", timeInMillis)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = context.getSystemService(AlarmManager::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
            }
        }

        /** Cancels the alarm that schedule set. */
        fun cancel(context: Context) {
            val intent = Intent(context, Reminder01Receiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            context.getSystemService(AlarmManager::class.java).cancel(pendingIntent)
        }
    }
}
