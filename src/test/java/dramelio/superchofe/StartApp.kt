package dramelio.superchofe

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.supabase.SupabaseStub

/**
 * The README's start: runs the app from the manifest's launcher activity, follows the activities
 * it opens, and prints the screen it reaches, with the Supabase stand-in running. Left out of the
 * test run; started by name.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = SupabaseStub(54321).start()
        try {
            val screen = reach(launcherIntent())
            println("Screen reached: " + screen.javaClass.name)
            texts(screen.window.decorView).forEach { println("  " + it) }
        } finally {
            server.stop()
        }
    }

    companion object {
        fun launcherIntent(): Intent {
            val context = RuntimeEnvironment.getApplication()
            return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        }

        /** Starts the activity of [intent] and each one it opens in turn; returns the last. */
        fun reach(intent: Intent, waitMillis: Long = 5000): Activity {
            val application = RuntimeEnvironment.getApplication()
            var activity = Robolectric.buildActivity(
                Class.forName(intent.component!!.className) as Class<out Activity>, intent
            ).setup().get()
            while (true) {
                val next = waitForNext(application, waitMillis) ?: return activity
                activity = Robolectric.buildActivity(
                    Class.forName(next.component!!.className) as Class<out Activity>, next
                ).setup().get()
            }
        }

        /** Runs the main looper until an activity is started or [waitMillis] pass. */
        fun waitForNext(application: android.app.Application, waitMillis: Long): Intent? {
            val end = System.currentTimeMillis() + waitMillis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(application).nextStartedActivity?.let { return it }
                Thread.sleep(20)
            }
            return null
        }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
