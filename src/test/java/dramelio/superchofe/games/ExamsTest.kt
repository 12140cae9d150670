/*
 * Drives the exams tab on a phone configuration end to end. It opens the main activity and waits
 * for the exam list. It checks that the second exam shows the licence dialog instead of starting
 * an activity. Then it starts the first exam, answers all of its questions with the right options
 * and checks the result dialog, the stored row and the timer.
 */
package dramelio.superchofe.games

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import dramelio.superchofe.R
import dramelio.superchofe.ui.main.MainActivity
import dramelio.superchofe.ui.tests.test.TestActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class ExamsTest {

    /**
     * The exams tab lists the exams; the first opens, the second asks for a licence. The
     * exam opened is answered to the end: its score is stored and the result dialog shows.
     */
    @Test
    fun examListGateAndTimedExam() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigation_tests).performClick()
        val list = { main.findViewById<RecyclerView>(R.id.recyclerView_tests) }
        // The list fills asynchronously, so the test polls until exactly two rows are laid out.
        assertTrue(waitUntil { list()?.let { it.childCount == 2 } == true })
        val application = RuntimeEnvironment.getApplication()
        // Cleared so that the later check that no activity started is not misled by one started
        // earlier.
        shadowOf(application).clearNextStartedActivities()

        list().itemAt(1).findViewById<View>(R.id.button_action).performClick()
        // The condition is never true, so this call only serves as a pause that lets the dialog
        // appear before it is read.
        waitUntil(500) { false }
        val gate = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.title_license_required_error),
            gate.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(null, shadowOf(application).nextStartedActivity)

        list().itemAt(0).findViewById<View>(R.id.button_action).performClick()
        // Starting the first exam does not go through the licence gate, so the next recorded start
        // is the intent for TestActivity.
        val intent: Intent = shadowOf(application).nextStartedActivity
        assertEquals(TestActivity::class.java.name, intent.component!!.className)

        // Robolectric only records the started intent, so the test builds TestActivity from that
        // intent itself.
        val exam = Robolectric.buildActivity(TestActivity::class.java, intent).setup().get()
        val answers = { exam.findViewById<RecyclerView>(R.id.recyclerView_answers) }
        val next = exam.findViewById<TextView>(R.id.button_next)
        // Exam 1 of the content: the right options are 1, 1 and 0.
        listOf(1, 1, 0).forEachIndexed { index, right ->
            assertTrue(waitUntil { exam.findViewById<TextView>(R.id.textView_numberOfQuestion).text.toString() == "Pregunta ${index + 1} de 3" })
            // Each pass waits for the header to show the question's number, taps the right option
            // and moves on. The last tap of next ends the exam.
            answers().itemAt(right).performClick()
            next.performClick()
        }
        assertTrue(waitUntil { exam.supportFragmentManager.findFragmentByTag("TestResultDialog") != null })
        val result = exam.supportFragmentManager.findFragmentByTag("TestResultDialog") as DialogFragment
        // The result is checked twice: first on the dialog's title and question count, then in the
        // database row of exam 1, which must hold the score and be marked completed.
        assertEquals(main.getString(R.string.title_90_points_result_dialog),
            result.requireView().findViewById<TextView>(R.id.textView_title)!!.text.toString())
        assertEquals("3", result.requireView().findViewById<TextView>(R.id.textView_questionCount)!!.text.toString())
        // getAllTests is a suspending DAO call, so runBlocking waits for it on the test thread.
        val stored = runBlocking { appComponent().appDatabaseProvider.get().testDao().getAllTests() }.first { it.id == 1 }
        assertEquals(15, stored.userScore)
        assertTrue(stored.isCompleted)
        // Three questions give three minutes, counting down.
        assertTrue(exam.findViewById<TextView>(R.id.textView_timer)!!.text.startsWith("02:"))
    }
}
