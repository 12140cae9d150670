/*
 * Handles a reminder broadcast by fetching a random signal with its group and, if notifications
 * are allowed, posting a reminder whose tap and action open MainActivity with that signal as JSON.
 * The notification work runs in a main-dispatcher coroutine while the receiver goes on to schedule
 * the next reminder through DeadlineHelper. Broadcasts with a null context or intent do nothing,
 * not even rescheduling.
 */
package dramelio.superchofe.util.reminders.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dramelio.superchofe.R
import dramelio.superchofe.ui.main.MainActivity
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.DeadlineHelper
import unnamed.PermissionChecker
import unnamed.RandomSignalWithGroupUseCase
import unnamed.SignalWithGroup

@AndroidEntryPoint
class Reminder01Receiver : Hilt_Reminder01Receiver()  {

  /**
   * Set by Hilt injection during super.onReceive; reading it before then throws the lateinit
   * exception.
   */
  @Inject
  lateinit var getRandomSignal: RandomSignalWithGroupUseCase

  override fun onReceive(
    context: Context?,
    intent: Intent?,
  ) {
    // The generated Hilt base class injects fields in its onReceive, so this call must come before
    // the coroutine uses getRandomSignal.
    if (context != null) super.onReceive(context, intent)
    if (
      context != null &&
      intent != null
    ) {
      Log.d(
        context.getString(R.string.tag_reminders_log),
        context.getString(R.string.general_message_reminders_log),
      )

      // A new scope is created for each broadcast and launch returns at once, so the scheduling
      // below does not wait for the fetch or the notification.
      CoroutineScope(
        SupervisorJob() + Dispatchers.Main,
      ).launch {
        // This may be null, and Gson then writes the JSON text null, so the activity still
        // receives a signal extra.
        val signalWithGroup: SignalWithGroup? =
          getRandomSignal.fetchRandomSignalWithGroup()

        // UPDATE_CURRENT lets a reused PendingIntent with request code 0 carry the newest signal
        // JSON, and IMMUTABLE is required for apps targeting Android 12 and above.
        val pendingIntentFlags =
          PendingIntent.FLAG_UPDATE_CURRENT or
            PendingIntent.FLAG_IMMUTABLE
        val bigTextStyle =
          NotificationCompat.BigTextStyle()
        val signalExtraKey =
          "signal"
        val signalExtraFlag =
          true

        val pendingIntent: PendingIntent?

        val builder: NotificationCompat.Builder
        val notificationManager: NotificationManagerCompat

        // Without permission, no channel or notification is created and only an error is logged.
        if (PermissionChecker.hasNotificationPermission(context)) {
          NotificationChannel(
            context.getString(R.string.channel_id_reminder_01),
            context.getString(R.string.channel_name_reminder_01),
            NotificationManager.IMPORTANCE_DEFAULT,
          ).apply {
            description =
              context.getString(R.string.channel_description_reminder_01)

            setSound(
              RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
              null,
            )

            val channelManager =
              context.getSystemService(NotificationManager::class.java)

            // Creating a channel whose id already exists does not duplicate it, and the user's
            // sound and importance settings are kept.
            channelManager.createNotificationChannel(
              this@apply,
            )

            val mainActivityIntent =
              Intent(
                context,
                MainActivity::class.java,
              ).apply {
                putExtra(
                  "signal_extra",
                  signalExtraFlag,
                )

                putExtra(
                  signalExtraKey,
                  Gson().toJson(
                    signalWithGroup,
                  ),
                )
              }

            pendingIntent =
              TaskStackBuilder
                .create(
                  context,
                )
                .run {
                  // This adds the parent activities declared for MainActivity in the manifest, so
                  // Back leads through that stack.
                  addNextIntentWithParentStack(
                    mainActivityIntent,
                  )

                  getPendingIntent(
                    0,
                    pendingIntentFlags,
                  )
                }

            builder =
              NotificationCompat.Builder(
                context,
                context.getString(R.string.channel_id_reminder_01),
              ).apply {
                setSmallIcon(
                  R.drawable.ic_notification_general,
                )

                setContentTitle(
                  context.getString(
                    R.string.title_reminder_01,
                  ),
                )

                setContentText(
                  context.getString(
                    R.string.message_reminder_01,
                  ),
                )

                setStyle(
                  bigTextStyle.bigText(
                    context.getString(
                      R.string.message_reminder_01,
                    ),
                  ),
                )

                setPriority(
                  NotificationCompat.PRIORITY_DEFAULT,
                )

                setCategory(
                  NotificationCompat.CATEGORY_REMINDER,
                )

                setContentIntent(
                  pendingIntent,
                )

                // The action reuses the content PendingIntent, so both open MainActivity with the
                // same extras.
                addAction(
                  R.drawable.ic_visibility_24,
                  context.getString(R.string.action_see_signal),
                  pendingIntent,
                )

                setAutoCancel(
                  true,
                )
              }

            notificationManager = NotificationManagerCompat.from(context)

            // With a fixed id of 1 and no tag, each reminder replaces the previous one instead of
            // stacking.
            notificationManager.notify(
              null,
              1,
              builder.build(),
            )
          }
        } else {
          Log.d(
            context.getString(R.string.tag_reminders_log),
            context.getString(R.string.error_permission_reminders_log),
          )
        }
      }

      // Schedule the next reminder from the time passed with the intent, or from now.
      val remindersUtils = DeadlineHelper

      // If the intent has no "reminder_time" extra, the fallback is already one step ahead of now.
      // It then passes through nextTime again at the call below, which keeps a future time.
      val nextReminderTime: Long =
        intent.getLongExtra(
          "reminder_time",
          remindersUtils.nextTime(Calendar.getInstance().timeInMillis),
        )

      // This is reached as soon as launch returns, so the next reminder is set even without
      // permission or before the fetch ends.
      remindersUtils.schedule(
        context,
        remindersUtils.nextTime(nextReminderTime),
      )
    }
  }

  /**
   * initialIndex is a compile-time constant reachable without an instance.
   */
  companion object {
    const val initialIndex = 0
  }
}
