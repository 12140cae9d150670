/*
 * After the device finishes booting, restores the daily reminder alarm from values kept in
 * ReminderDataStoreManager. The store is fetched through a Hilt entry point, and the reads run on
 * an IO coroutine while goAsync keeps the broadcast alive. If reminders are enabled, a stored time
 * that is not yet past is scheduled as it is. A past time is first advanced with
 * DeadlineHelper.nextTime and saved back, then scheduled.
 */
package dramelio.superchofe.util.reminders.bootReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.util.Log
import dramelio.superchofe.R
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.DeadlineHelper
import unnamed.PreferenceKeys
import unnamed.ReminderDataStoreManager

class Reminder01BootReceiver : BroadcastReceiver() {
    /**
     * Lets this receiver pull the singleton store from the application's Hilt component without
     * being an injection target itself.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Reminder01BootReceiverEntryPoint {
        fun getReminderStore(): ReminderDataStoreManager
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast action is ignored.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            val entryPoint = EntryPointAccessors.fromApplication(
                context.applicationContext,
                Reminder01BootReceiverEntryPoint::class.java
            )

            val reminderStore = entryPoint.getReminderStore()
            // Keeps the broadcast pending after onReceive returns, and the finally block below
            // always calls finish on it.
            val pendingResult = goAsync()

            // Usamos Dispatchers.IO para leer DataStore correctamente
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // 1. Leer el tiempo directamente de DataStore
                    val reminderTime = reminderStore.timeReminderFlow.first()
                    // first() takes the current value once and stops collecting, so the receiver
                    // does not stay subscribed.
                    val isReminderActive = reminderStore.remindersFlow.first()

                    if (isReminderActive) {
                        val now = Calendar.getInstance().timeInMillis

                        // A time equal to now still counts as upcoming and is scheduled unchanged.
                        if (reminderTime >= now) {
                            // La hora todavía no ha pasado: Reprogramar alarma en el DeadlineHelper
                            if (DeadlineHelper.instance == null) DeadlineHelper.instance =
                                DeadlineHelper(7)
                            DeadlineHelper.schedule(context, reminderTime)
                        } else {
                            // La hora en DataStore ya pasó.
                            // Calculamos y guardamos la próxima en DataStore.
                            if (DeadlineHelper.instance == null) DeadlineHelper.instance =
                                DeadlineHelper(7)
                            val nextTime = DeadlineHelper.nextTime(reminderTime)

                            // ACTUALIZAMOS DATASTORE
                            reminderStore.setReminderTime(PreferenceKeys.REMINDER_TIME, nextTime)
                            // Y solo programamos esa nueva hora "futura"
                            DeadlineHelper.schedule(context, nextTime)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from reading, saving or scheduling is only logged, and no
                    // alarm is set on that path.
                    Log.e(context.getString(R.string.tag_reminders_log), e.message.toString())
                } finally {
                    pendingResult.finish()
                }
            }
        }
    }
}
