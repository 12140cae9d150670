/*
 * Covers the daily reminder from alarm to notification and the settings screen that controls it.
 * DeadlineHelper.schedule arms an alarm, and Robolectric's shadow AlarmManager fires it by hand.
 * The tests then check the posted notification and that the alarm was re-armed for
 * DeadlineHelper.nextTime, so no test hard-codes the interval. The boot test and the settings
 * tests check that the data store and the armed alarm agree. The shared helpers app, component,
 * alarms, idleUntil and grantAllPermissions live in StartTest.kt in the same package.
 */
package dramelio.superchofe.start

import android.app.NotificationManager
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.timepicker.MaterialTimePicker
import dramelio.superchofe.R
import dramelio.superchofe.ui.aboutUs.AboutUsActivity
import dramelio.superchofe.ui.main.MainActivity
import dramelio.superchofe.ui.settings.SettingsActivity
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeadlineHelper
import unnamed.PreferenceKeys

@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    /**
     * Getters, not stored values, so each lookup happens inside the running test against the
     * application in place at that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val reminders get() = component.reminderDataStoreManagerProvider.get()

    /** The alarm posts the reminder that opens Main with a signal, and re-arms for the next day. */
    @Test
    fun alarmPostsReminderAndRearms() {
        // Grants the notification permission and exact alarms first;
        // alarmWithoutPermissionStillRearms runs the same steps without this call.
        grantAllPermissions()
        // One second in the past, so the alarm it arms is already due when it is fired.
        val time = System.currentTimeMillis() - 1000
        DeadlineHelper.schedule(app, time)
        // fireAlarm delivers the scheduled alarm directly, without moving any clock forward.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        assertTrue(idleUntil { notifications.allNotifications.isNotEmpty() })
        val notification = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.title_reminder_01), shadowOf(notification).contentTitle)
        // savedIntent is the Intent wrapped in the notification's content PendingIntent, the one a
        // tap would start.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        // Both extras must be present: the boolean flag set to true and a non-null signal payload.
        assertTrue(opens.getBooleanExtra("signal_extra", false) && opens.getStringExtra("signal") != null)
        // After firing, the next scheduled alarm is the following occurrence computed from the
        // original time, not the time just fired.
        assertEquals(DeadlineHelper.nextTime(time), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    /** Without the notification permission nothing is posted, but the alarm is still re-armed. */
    @Test
    fun alarmWithoutPermissionStillRearms() {
        // No grantAllPermissions here, so POST_NOTIFICATIONS is not granted in this test.
        val time = System.currentTimeMillis() - 1000
        DeadlineHelper.schedule(app, time)
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        // The re-armed alarm is the visible sign that the receiver ran, so wait for it before
        // checking that nothing was posted.
        assertTrue(idleUntil(2000) { alarms.peekNextScheduledAlarm() != null })
        assertEquals(DeadlineHelper.nextTime(time), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        // Pumps another 500 ms so that a late notification would be present before asserting that
        // there is none.
        idleUntil(500) { false }
        assertTrue(notifications.allNotifications.isEmpty())
    }

    /** At boot a passed reminder time is moved on, stored and re-armed. */
    @Test
    fun bootRearmsPassedReminder() {
        // One hour ago, so the stored reminder time has already passed when the boot broadcast
        // arrives.
        val passed = System.currentTimeMillis() - 3_600_000
        runBlocking { reminders.setReminderTime(PreferenceKeys.REMINDER_TIME, passed) }
        // The receiver reads the framework clock (android.icu), which Robolectric keeps apart.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // The broadcast goes to every receiver the app registers for boot completion, with no
        // extras.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(idleUntil { alarms.peekNextScheduledAlarm() != null })
        // The data store and the alarm must both hold nextTime(passed). For example, a time one
        // hour ago must move to the next occurrence that nextTime computes from it.
        val stored = runBlocking { reminders.timeReminderFlow.first() }
        assertEquals(DeadlineHelper.nextTime(passed), stored)
        assertEquals(stored, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    /** The switch turns the reminder off (alarm cancelled) and on again with a picked time. */
    @Test
    fun settingsTurnReminderOffAndOnAtTime() {
        // setup runs create, start and resume, so the screen has loaded its stored state once the
        // poll below sees it.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val switch = settings.findViewById<MaterialSwitch>(R.id.switch_reminder01)
        // The initial state is the reminder on, shown by the switch and by an armed alarm.
        assertTrue(idleUntil { switch.isChecked && alarms.peekNextScheduledAlarm() != null })
        // On opening, the screen saves the reminder time it moved on; let that write settle, as a person would.
        idleUntil(1000) { false }

        // The first click turns the reminder off. It must cancel the alarm and store false in
        // remindersFlow.
        switch.performClick()
        assertTrue(idleUntil { alarms.peekNextScheduledAlarm() == null })
        assertFalse(runBlocking { reminders.remindersFlow.first() })

        // The second click does not turn the reminder on directly. It opens a MaterialTimePicker,
        // and the reminder counts as on only after OK.
        switch.performClick()
        val fm = settings.supportFragmentManager
        assertTrue(idleUntil { fm.fragments.any { it is MaterialTimePicker } })
        val picker = fm.fragments.filterIsInstance<MaterialTimePicker>().single()
        // Hour and minute are set on the picker itself; the OK button then delivers them as if
        // picked by hand.
        picker.hour = 7
        picker.minute = 30
        picker.dialog!!.findViewById<Button>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        // Both the stored flag and a newly armed alarm are needed before the stored time is read.
        assertTrue(idleUntil { runBlocking { reminders.remindersFlow.first() } && alarms.peekNextScheduledAlarm() != null })
        val stored = Calendar.getInstance().apply { timeInMillis = runBlocking { reminders.timeReminderFlow.first() } }
        assertEquals(7, stored.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, stored.get(Calendar.MINUTE))
        // The stored time must lie after now, so a 07:30 that has already passed today cannot be
        // stored as it is.
        assertTrue(stored.timeInMillis > System.currentTimeMillis())
        assertEquals(stored.timeInMillis, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        // The field shows the time zero-padded as 07:30.
        assertTrue(idleUntil { settings.findViewById<TextView>(R.id.timeReminder01_input).text.toString() == "07:30" })

        // Opening the picker from its button and dismissing it leaves the reminder shown as on.
        settings.findViewById<View>(R.id.button_timePicker_reminder01).performClick()
        // The first picker may still be listed among the fragments, so wait for one that is a
        // different instance.
        assertTrue(idleUntil { fm.fragments.any { it is MaterialTimePicker && it != picker } })
        // The most recently added picker is the one opened by the button.
        val again = fm.fragments.filterIsInstance<MaterialTimePicker>().last()
        again.dialog!!.findViewById<Button>(com.google.android.material.R.id.material_timepicker_cancel_button).performClick()
        // Gives any reaction to the cancel 500 ms to run before checking that the switch is still
        // on.
        idleUntil(500) { false }
        assertTrue(switch.isChecked)
    }

    /** The progress style chosen is kept and shown as chosen; the topics tab then shows the number alone. */
    @Test
    fun settingsProgressStyleKeptAndShownInTopics() {
        // The first progress option is the one selected by default.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertTrue(idleUntil { settings.findViewById<View>(R.id.constraintLayout_progressOption01).isSelected })
        settings.findViewById<View>(R.id.constraintLayout_progressOption02).performClick()
        // A second SettingsActivity has to read the choice back from storage; seeing option 2
        // selected there shows it was kept.
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertTrue(idleUntil { again.findViewById<View>(R.id.constraintLayout_progressOption02).isSelected })
        assertFalse(again.findViewById<View>(R.id.constraintLayout_progressOption01).isSelected)

        // A fresh MainActivity, so the topics list is bound with the progress style just stored.
        val topics = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView_topics)
        // With option 2, the first topic row hides its progress_topic view while
        // textView_topicProgress stays visible.
        assertTrue(idleUntil { topics.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.progress_topic)?.visibility == View.GONE })
        assertEquals(View.VISIBLE, topics.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.textView_topicProgress).visibility)

        // The settings menu opens About us.
        assertTrue(again.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_about_us, 0))
        // The menu action must start AboutUsActivity from the second settings screen, the one the
        // menu belongs to.
        assertEquals(AboutUsActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
