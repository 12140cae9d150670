/*
 * Tests the launch flow from SplashScreen to onboarding, permissions or Main, and the signal of
 * the day with its reminder catch-up. They also cover Main's tabs and its licence or community
 * prompt. Each test sets up state through the data stores first, with onboarded and
 * grantAllPermissions, and then launches a screen. StartApp.reach and StartApp.waitForNext follow
 * the activities that screen starts. The top-level helpers declared here are also used by
 * ReminderTest in the same package.
 */
package dramelio.superchofe.start

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import dramelio.superchofe.R
import dramelio.superchofe.StartApp
import dramelio.superchofe.ui.license.LicensesActivity
import dramelio.superchofe.ui.main.MainActivity
import dramelio.superchofe.ui.onboarding.OnBoardingActivity
import dramelio.superchofe.ui.permissions.PermissionsActivity
import dramelio.superchofe.ui.splash.SplashScreen
import dramelio.superchofe.ui.tests.main.TestsFragment
import dramelio.superchofe.ui.topics.main.TopicsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import unnamed.BaseApplication
import unnamed.DeadlineHelper
import unnamed.PreferenceKeys
import unnamed.SignalWithGroup
import unnamed.SingletonComponent

/**
 * A getter, so each use returns the application of the test that is running.
 */
val app: Application get() = RuntimeEnvironment.getApplication()
/**
 * Casts the application to BaseApplication and the component to SingletonComponent; any other
 * application class makes this throw.
 */
val component get() = (app as BaseApplication).generatedComponent() as SingletonComponent

/** Runs the main looper until [done] holds or [millis] pass; returns whether it held. */
fun idleUntil(millis: Long = 5000, done: () -> Boolean): Boolean {
    // The deadline is wall-clock time. Each round idles the main looper, then checks done, then
    // sleeps 20 ms so work on other threads can move on. With the default 5000 ms there are at
    // most about 250 rounds. A condition true from the start still costs one idle, and a timeout
    // returns false without failing.
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        // Runs only tasks already due on the main looper; delayed tasks wait for the looper clock,
        // which this loop does not advance.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** Onboarding done and, unless [reminder], the daily reminder off (so no signal of the day). */
fun onboarded(reminder: Boolean = false) = runBlocking {
    // With first opening marked done, the launch skips onboarding. The reminder status is stored
    // as [reminder], false unless asked.
    component.generalDataStoreProvider.get().markFirstOpeningDone()
    component.reminderDataStoreManagerProvider.get().setReminderFlag(PreferenceKeys.REMINDER_STATUS, reminder)
}

fun grantAllPermissions() {
    // Grants the permission on the shadow application and allows exact alarms through
    // ShadowAlarmManager, which is set statically rather than per instance.
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
}

/**
 * The shadow of the application's AlarmManager, read anew on each access.
 */
val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** A passed reminder time is moved on and re-armed, and Main opens with a signal, once. */
    @Test
    fun passedReminderOpensMainWithSignal() {
        // The reminder is on, so a passed reminder time makes the launch show a signal.
        onboarded(reminder = true)
        val passed = System.currentTimeMillis() - 3_600_000
        val reminders = component.reminderDataStoreManagerProvider.get()
        runBlocking { reminders.setReminderTime(PreferenceKeys.REMINDER_TIME, passed) }
        Robolectric.buildActivity(SplashScreen::class.java, StartApp.launcherIntent()).setup()
        // waitForNext gives the next started intent within 5000 ms or null; the !! turns "nothing
        // started" into a failure here.
        val next = StartApp.waitForNext(app, 5000)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("signal_extra", false))
        // The signal extra is JSON that must parse back into a SignalWithGroup with a non-blank
        // title.
        val signal = Gson().fromJson(next.getStringExtra("signal"), SignalWithGroup::class.java)
        assertTrue(signal.signal.title.isNotBlank())
        val stored = runBlocking { reminders.timeReminderFlow.first() }
        // The launch has moved the passed time on to nextTime(passed), and the armed alarm matches
        // it.
        assertEquals(DeadlineHelper.nextTime(passed), stored)
        assertEquals(stored, alarms.peekNextScheduledAlarm()!!.triggerAtTime)

        // Caught up: the next launch keeps the stored time and shows no signal.
        Robolectric.buildActivity(SplashScreen::class.java, StartApp.launcherIntent()).setup()
        // The signal_extra flag must be absent, not merely false.
        assertFalse(StartApp.waitForNext(app, 5000)!!.hasExtra("signal_extra"))
        assertEquals(stored, runBlocking { reminders.timeReminderFlow.first() })
        assertEquals(stored, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    /** The last page's button stores the flag and opens Main; a later launch skips onboarding. */
    @Test
    fun onboardingEndsInMainOnce() {
        // No onboarded call, so first opening is still pending and the launch ends on
        // OnBoardingActivity.
        val onboarding = StartApp.reach(StartApp.launcherIntent(), 3000) as OnBoardingActivity
        // Four pages, so three clicks on next reach the last one.
        assertEquals(4, onboarding.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        val next = onboarding.findViewById<Button>(R.id.button_next)
        repeat(3) { next.performClick() }
        // Lets the pager settle before reading the button's label, which changes on the last page.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(onboarding.getString(R.string.action_start_onboarding), next.text.toString())
        // The fourth click, on the last page, stores the flag and opens Main.
        next.performClick()
        assertEquals(MainActivity::class.java.name, StartApp.waitForNext(app, 3000)!!.component!!.className)
        assertFalse(runBlocking { component.generalDataStoreProvider.get().isFirstOpeningFlow.first() })

        // This launch comes after the flag was stored, so it goes straight to Main.
        Robolectric.buildActivity(SplashScreen::class.java, StartApp.launcherIntent()).setup()
        assertEquals(MainActivity::class.java.name, StartApp.waitForNext(app, 3000)!!.component!!.className)
    }

    /** A missing permission opens Permissions; skip stores the flag. */
    @Test
    fun missingPermissionOpensPermissionsAndSkipStoresFlag() {
        // Onboarded, but with no permissions granted, so the launch ends on PermissionsActivity.
        onboarded()
        val screen = StartApp.reach(StartApp.launcherIntent(), 3000) as PermissionsActivity
        // Two permission rows are listed.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        screen.findViewById<Button>(R.id.button_skip).performClick()
        assertTrue(idleUntil { screen.isFinishing })
        // Skip must have stored that the warning was shown.
        assertTrue(runBlocking { component.generalDataStoreProvider.get().fastModePermissionsWarningShownFlow.first() })

        // With that flag stored, Main starts no other activity within 1000 ms.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(StartApp.waitForNext(app, 1000))
    }

    /** Once every permission is granted, the re-check on return closes the screen. */
    @Test
    fun grantedPermissionsCloseTheScreen() {
        // Started directly with nothing granted; for 1000 ms the screen must stay open.
        val controller = Robolectric.buildActivity(PermissionsActivity::class.java).setup()
        assertFalse(idleUntil(1000) { controller.get().isFinishing })
        grantAllPermissions()
        // Pause and resume stand for returning to the screen; the check on resume then sees the
        // grants and finishes.
        controller.pause().resume()
        assertTrue(idleUntil { controller.get().isFinishing })
    }

    /** A second launch opens Main with its five tabs and, without licence, a prompt. */
    @Test
    fun secondLaunchOpensMainWithTabsAndPrompt() {
        // Onboarded and all permissions granted, so the launch goes to Main with nothing in
        // between.
        onboarded()
        grantAllPermissions()
        val main = StartApp.reach(StartApp.launcherIntent(), 3000) as MainActivity
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(5, nav.menu.size())
        assertTrue(shownTab(main) is TopicsFragment)
        // Selecting a tab by id must swap the nav host's primary fragment.
        nav.selectedItemId = R.id.navigation_tests
        assertTrue(idleUntil { shownTab(main) is TestsFragment })

        // The latest dialog is the prompt. Its title decides which of two prompts it is, and each
        // has its own expected result.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        val title = prompt.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The licence benefits prompt leads to LicensesActivity; otherwise the prompt must be the
        // community one, which shows the support bottom sheet.
        if (title == main.getString(R.string.title_license_benefits_dialog)) {
            assertEquals(LicensesActivity::class.java.name, StartApp.waitForNext(app, 1000)!!.component!!.className)
        } else {
            assertEquals(main.getString(R.string.title_join_support_community_dialog), title)
            assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag("SupportBottomSheet") != null })
        }
    }

    /** Main with signal_extra shows the signal of the day; accept closes it. */
    @Test
    fun signalExtraShowsSignalOfDay() {
        // A random signal read from the app's database; the !! fails the test if the database has
        // none.
        val signal = runBlocking { component.appDatabaseProvider.get().signalDao().getRandomSignalWithGroup() }!!
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("signal_extra", true).putExtra("signal", Gson().toJson(signal))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val fm = main.supportFragmentManager
        // Waits for the dialog fragment's view, since its fields are bound after it is shown.
        assertTrue(idleUntil { fm.findFragmentByTag("SignalOfDayDialog")?.view != null })
        val view = fm.findFragmentByTag("SignalOfDayDialog")!!.requireView()
        // Title and description must equal the signal's own fields, and the category chip must not
        // be blank.
        assertTrue(idleUntil { view.findViewById<TextView>(R.id.textView_name).text.toString() == signal.signal.title })
        assertEquals(signal.signal.description, view.findViewById<TextView>(R.id.textView_description).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.chip01_categories).text.isNotBlank())
        view.findViewById<Button>(R.id.button_accept).performClick()
        // Accept must remove the dialog fragment, not just hide it.
        assertTrue(idleUntil { (fm.findFragmentByTag("SignalOfDayDialog") as DialogFragment?) == null })
    }

    // The primary navigation fragment of the nav host's child manager is the fragment of the tab
    // shown; it can be null before any tab is shown.
    private fun shownTab(main: MainActivity) = main.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment
}
