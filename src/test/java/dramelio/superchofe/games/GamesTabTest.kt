/*
 * Drives the games tab of the main screen against the server that Remote.startServer returns; each
 * test gets a fresh one in start and stops it in stop. While signed out, the ranking shows a
 * sign-up button, and tapping the first carousel mode opens the licence-required dialog instead of
 * a screen. After the seeded user signs in and the activity is paused and resumed, the ranking
 * lists three players.
 */
package dramelio.superchofe.games

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dramelio.superchofe.R
import dramelio.superchofe.remote.Remote
import dramelio.superchofe.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stub.supabase.SupabaseStub

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class GamesTabTest {
    private lateinit var server: SupabaseStub

    @Before fun start() { server = Remote.startServer() }
    @After fun stop() = server.stop()

    /**
     * A game mode asks for a licence; the ranking asks to sign in, and after sign-in lists
     * user_stats by wisdom with the user's own points.
     */
    @Test
    fun carouselGateAndRankingAfterSignIn() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.navigation_games)!!.performClick()
        val button = { main.findViewById<TextView>(R.id.button_rankAction) }
        assertTrue(waitUntil { button()?.text?.toString() == "Registrarme" })

        // Drops activity starts queued during setup, so the null check below only reflects the
        // carousel tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager_carousel)!!
        (pager.getChildAt(0) as RecyclerView).itemAt(0).performClick()
        assertTrue(waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        assertEquals(main.getString(R.string.title_license_required_error),
            ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // A null next activity means the gated tap opened no screen, only the dialog.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        signInSeededUser()
        // Pause and resume run the screen's resume path again, now with a signed-in user.
        controller.pause().resume()
        val rank = main.findViewById<RecyclerView>(R.id.recyclerView_rank)!!
        // Ten seconds rather than the default five, as the list waits on a server query.
        assertTrue(waitUntil(10000) { rank.adapter?.itemCount == 3 })
        val nick = { i: Int -> rank.itemAt(i).findViewById<TextView>(R.id.textView_playerNickname)!!.text.toString() }
        assertEquals(listOf("María", "Alumno", "José"), (0..2).map(nick))
        // 120 is the seeded user's wisdom, the same starting value UpdateWisdomTest reads before
        // adding to it.
        assertEquals("120", main.findViewById<TextView>(R.id.textView_wisdom)!!.text.toString())
    }
}
