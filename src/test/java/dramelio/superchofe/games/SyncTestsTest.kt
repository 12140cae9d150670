/*
 * Checks the sync action of the exams tab against a fresh server per test. openSync opens the tab,
 * waits for the toolbar's sync action to exist and taps it. A successful sync ends with four exams
 * locally and a toast reporting two new ones. A failed sync keeps the two exams already stored.
 * After a failed sync, recreating the activity with the server back up makes the sheet sync again.
 */
package dramelio.superchofe.games

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dramelio.superchofe.R
import dramelio.superchofe.remote.Remote
import dramelio.superchofe.topics.sheet
import dramelio.superchofe.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.supabase.SupabaseStub

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class SyncTestsTest {
    private lateinit var server: SupabaseStub

    @Before fun start() { server = Remote.startServer() }
    @After fun stop() = server.stop()

    /**
     * A caller can pass an existing activity, as the recreation test does with its controller's;
     * otherwise a new main activity is built and set up.
     */
    private fun openSync(main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): MainActivity {
        main.findViewById<View>(R.id.navigation_tests)!!.performClick()
        // The sync action is only looked up after the tab is shown, so its appearance is awaited
        // before the click.
        assertTrue(waitUntil { main.findViewById<View>(R.id.action_sync) != null })
        main.findViewById<View>(R.id.action_sync)!!.performClick()
        return main
    }

    /** The sync button of the exams tab fetches the server's exams and saves the new ones. */
    @Test
    fun syncAddsTheServersNewExams() {
        val main = openSync()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView_tests)!!
        assertTrue(waitUntil(10000) { list.adapter?.itemCount == 4 })
        // Four exams in the list but two reported as new: the other two were already stored
        // locally, as unreachableServerLeavesExams shows.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.message_new_tests_synced, 2) })
        val dao = appComponent().appDatabaseProvider.get().testDao()
        val exams = runBlocking { dao.getAllTests() }
        // Sorting by id makes the comparison independent of the order the DAO returns.
        assertEquals(listOf("Examen 1", "Examen 2", "Examen 3", "Examen 4"), exams.sortedBy { it.id }.map { it.title })
        // The question rows saved for exams 1 to 4 add up to the server's whole test_questions
        // table. Each DAO result is a flow, of which only the first emission is read.
        assertEquals(server.rows("test_questions").size,
            (1..4).sumOf { id -> runBlocking { dao.getQuestionsByTest(id).let { f -> f.first() } }.size })
    }

    /** With the server out of reach the sheet reports the error and the exams stay as they were. */
    @Test
    fun unreachableServerLeavesExams() {
        server.stop()
        val main = openSync()
        // The sheet lives in the child fragment manager of the first fragment inside the
        // activity's first fragment, so the lookup walks down two levels.
        val tests = main.supportFragmentManager.fragments.first().childFragmentManager.fragments.first()
        val sheet = tests.childFragmentManager
        assertTrue(waitUntil(10000) {
            sheet.findFragmentByTag("SyncTestsBottomSheet")?.view?.findViewById<TextView>(R.id.textView_description)
                ?.text?.toString() == main.getString(R.string.generic_error)
        })
        // The count stays at the two exams present before the sync.
        assertEquals(2, runBlocking { appComponent().appDatabaseProvider.get().testDao().getAllTests() }.size)
    }

    /** Recreated by the system, after a rotation say, the sheet syncs again and tells the exams tab. */
    @Test
    fun recreatedSheetSyncsAndReports() {
        server.stop()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val description = sheet(openSync(controller.get()), "SyncTestsBottomSheet").findViewById<TextView>(R.id.textView_description)!!
        assertTrue(waitUntil(10000) { description.text.toString() == controller.get().getString(R.string.generic_error) })
        // The field is reassigned so that stop in @After shuts down this new server too.
        server = Remote.startServer()
        controller.recreate()
        val main = controller.get()
        // The toast with 2 can only come from a sync run after recreate, since the earlier sync
        // failed.
        assertTrue(waitUntil(10000) { ShadowToast.getTextOfLatestToast() == main.getString(R.string.message_new_tests_synced, 2) })
    }
}
