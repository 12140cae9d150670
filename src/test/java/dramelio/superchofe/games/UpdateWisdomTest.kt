/*
 * Checks the sheet that adds earned wisdom to the signed-in user's user_stats row on the server.
 * showSheet passes the amount as an argument, waits for the sheet's view and returns its title.
 * storedWisdom reads the stored value back from the server's rows. The seeded row starts at 120,
 * so 7 earned gives 127, while a failure or a blocked second update leaves the value unchanged.
 */
package dramelio.superchofe.games

import android.os.Bundle
import android.widget.TextView
import dramelio.superchofe.R
import dramelio.superchofe.remote.Remote
import dramelio.superchofe.ui.games.quiz.components.bottomsheet.UpdateWisdomBottomSheetFragment
import dramelio.superchofe.ui.main.MainActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.supabase.SupabaseStub

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class UpdateWisdomTest {
    private lateinit var server: SupabaseStub

    @Before fun start() { server = Remote.startServer() }
    @After fun stop() = server.stop()

    /**
     * Without a main activity argument a new one is built, so each call opens the sheet on a fresh
     * screen unless the caller shares its controller's.
     */
    private fun showSheet(wisdom: Int, main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): TextView {
        val sheet = UpdateWisdomBottomSheetFragment(onFinish = {}, navigator = {})
        sheet.arguments = Bundle().apply { putInt("wisdom", wisdom) }
        sheet.show(main.supportFragmentManager, "UpdateWisdomBottomSheet")
        waitUntil { sheet.view != null }
        return sheet.requireView().findViewById(R.id.textView_title)!!
    }

    /**
     * Looks up the user_stats row whose id equals Remote.USER_ID and parses its wisdom as an Int.
     * first throws if the row is missing.
     */
    private fun storedWisdom() =
        server.rows("user_stats").first { it["id"]!!.jsonPrimitive.content == Remote.USER_ID }["wisdom"]!!.jsonPrimitive.content.toInt()

    /** The wisdom earned is added to the signed-in user's user_stats row. */
    @Test
    fun addsWisdomToTheUsersRow() {
        signInSeededUser()
        val title = showSheet(7)
        // The title reaching this text is taken as the sign that the update finished.
        assertTrue(waitUntil(10000) { title.text.toString() == "¡Genial!" })
        assertEquals(127, storedWisdom())
    }

    /** Recreated by the system, after a rotation say, the sheet closes and adds the wisdom no second time. */
    @Test
    fun recreatedSheetClosesWithoutSecondUpdate() {
        signInSeededUser()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val title = showSheet(7, controller.get())
        assertTrue(waitUntil(10000) { title.text.toString() == "¡Genial!" })
        controller.recreate()
        assertTrue(waitUntil { controller.get().supportFragmentManager.findFragmentByTag("UpdateWisdomBottomSheet") == null })
        // Still 127 rather than 134, so recreation did not apply the 7 a second time.
        assertEquals(127, storedWisdom())
    }

    /** Without a signed-in user nothing is written and the sheet reports the error. */
    @Test
    fun withoutUserReportsError() {
        val title = showSheet(7)
        assertTrue(waitUntil(10000) { title.text.toString() == "Error" })
        // Still the seeded 120, since no user was signed in.
        assertEquals(120, storedWisdom())
    }
}
