/*
 * Checks MainActivity's schools tab and more tab against a SupabaseStub server that ServerRule
 * starts on demand and stops after each test. Each test opens a tab with Remote.openTab, polls the
 * main looper with Remote.idleUntil until the asynchronous load reaches the views, and only then
 * asserts. The order of setup steps is part of each case. The retry test opens the tab before any
 * server is running, so the first load fails. The more test signs in through the app's own
 * Supabase client before opening the tab, so the profile is loaded as signed in.
 */
package dramelio.superchofe.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import dramelio.superchofe.R
import dramelio.superchofe.StartApp
import dramelio.superchofe.ui.more.MoreFragment
import dramelio.superchofe.ui.schools.SchoolsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The schools tab and the more tab, against the Supabase stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // every school's row on screen
class TabsTest {
    @get:Rule val server = ServerRule()

    /**
     * Reads only the children the RecyclerView has laid out, so rows beyond the screen are
     * missing; the h1200dp qualifier gives room for all of them. Each row becomes the list
     * StartApp.texts returns for it, and an empty result means nothing is bound yet.
     */
    private fun rows(fragment: SchoolsFragment) = fragment.binding!!.recyclerViewSchools.let { list ->
        (0 until list.childCount).map { StartApp.texts(list.getChildAt(it)) }
    }

    /** The schools tab lists the server's schools with municipality, province and status. */
    @Test
    fun schoolsListWithProvinceAndMunicipality() {
        // The server must be listening before the tab opens, or the tab's first load would fail
        // instead of listing schools.
        server.start()
        val fragment = Remote.openTab(R.id.navigation_schools) as SchoolsFragment
        // The wait's result is ignored here; if no rows ever appear, the contains checks below
        // fail instead.
        Remote.idleUntil { rows(fragment).isNotEmpty() }
        val rows = rows(fragment)
        // The status column is compared with the fragment's own string resources, the same ones
        // its rows are expected to show.
        val active = fragment.getString(R.string.school_active_schools)
        val inactive = fragment.getString(R.string.school_inactive_schools)
        // A whole row is compared as one list: name, then municipality and province joined by a
        // comma, phone, status. contains makes the row's position irrelevant.
        assertTrue(rows.contains(listOf("Autoescuela El Vedado", "Plaza de la Revolución, La Habana", "+53 7 830 0001", active)))
        // Its active_until date has passed.
        assertTrue(rows.contains(listOf("Escuela de Conducción Centro", "Centro Habana, La Habana", "+53 7 860 0002", inactive)))
    }

    /** With the server down the tab offers a retry, which loads the list once the server is up. */
    @Test
    fun schoolsServerDownShowsErrorAndRetryLoads() {
        // No server.start yet, so nothing listens on the port and the tab's load has to fail.
        val fragment = Remote.openTab(R.id.navigation_schools) as SchoolsFragment
        val binding = fragment.binding!!
        // Up to 10000 ms, longer than the default wait, for the failed request to turn into the
        // error message.
        Remote.idleUntil(10000) { binding.linearLayoutContentMessage.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.buttonRetry.visibility)
        assertEquals(fragment.getString(R.string.internet_error_without_emoji), binding.textViewMessageDescription.text.toString())
        // The server comes up only after the error is shown, so the data can only arrive through
        // the retry click that follows.
        server.start()
        binding.buttonRetry.performClick()
        assertTrue(Remote.idleUntil { rows(fragment).isNotEmpty() })
        // A successful reload must also hide the error block, not just fill the list.
        assertEquals(View.GONE, binding.linearLayoutContentMessage.visibility)
    }

    /**
     * Signed in, the tab shows the profile card and both option lists; the licence stays not
     * active when verified against the Apklis stand-in; sign-out turns the card into sign-in.
     */
    @Test
    fun moreProfileLicenceOptionsAndSignOut() {
        server.start()
        // Blocking sign-in before the fragment exists, so the session is already in the client
        // when the more tab first asks for the profile.
        Remote.signIn()
        val fragment = Remote.openTab(R.id.navigation_more) as MoreFragment
        val binding = fragment.binding!!
        // The nickname only appears after the profile request returns, so this poll is the point
        // from which the other profile fields can be read.
        assertTrue(Remote.idleUntil { binding.textViewNickname.text.toString() == "Alumno" })
        assertEquals(Remote.EMAIL, binding.textViewEmail.text.toString())
        assertEquals(fragment.getString(R.string.button_sign_out_more_fragment), binding.buttonAuthAction02.text.toString())
        // The general data store must now hold the signed-in user's id, written by the app during
        // the profile load.
        assertEquals(Remote.USER_ID, Remote.storedUserId())
        assertEquals(listOf("Señales de tránsito", "Glosario", "Descargas"), StartApp.texts(binding.recyclerViewPrincipal))
        assertEquals(listOf("Documentos", "Nuestras apps", "Soporte", "Comunidad", "Enviar comentarios"),
            StartApp.texts(binding.recyclerViewOthers))

        // Online, so the verification reaches the Apklis stand-in, which finds no paid licence.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Attaches the Wi-Fi capabilities to connectivity.activeNetwork, so anything asking for
        // the active network's capabilities sees a Wi-Fi transport.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        binding.buttonVerifyLicense.performClick()
        // A predicate that never holds just pumps the looper for the full 1000 ms, giving the
        // verification time to finish; the false result is discarded.
        Remote.idleUntil(1000) { false }
        assertEquals(fragment.getString(R.string.license_status_inactive), binding.textViewLicenseStatus.text.toString())
        assertEquals(View.VISIBLE, binding.buttonManageLicense.visibility)
        val offline = fragment.getString(R.string.internet_error_without_emoji)
        // None of the dialogs shown so far may carry the offline message, which shows the
        // verification did not stop at the connectivity check.
        assertTrue(ShadowDialog.getShownDialogs().none { StartApp.texts(it.window!!.decorView).contains(offline) })

        // The same button whose label was checked as sign-out above.
        binding.buttonAuthAction02.performClick()
        assertTrue(Remote.idleUntil { binding.textViewProfileMessage.visibility == View.VISIBLE })
        assertEquals(fragment.getString(R.string.not_authenticated_message_profile_more_fragment), binding.textViewProfileMessage.text.toString())
        assertEquals(fragment.getString(R.string.button_sign_in_more_fragment), binding.buttonAuthAction02.text.toString())
        // The stored id may be cleared after the UI has already changed, so poll for it before
        // asserting null.
        Remote.idleUntil { Remote.storedUserId() == null }
        assertNull(Remote.storedUserId())
    }
}
