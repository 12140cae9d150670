package dramelio.superchofe.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import dramelio.superchofe.R
import dramelio.superchofe.StartApp
import dramelio.superchofe.ui.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.supabase.SupabaseStub

@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    private lateinit var server: SupabaseStub

    @Before fun startServer() { server = Remote.startServer() }

    @After fun stopServer() = server.stop()

    /**
     * J24: signed in, the tab shows the profile card and both option lists; the licence stays not
     * active when verified against the Apklis stand-in; sign-out turns the card into sign-in.
     */
    @Test
    fun profileLicenceOptionsAndSignOut() {
        Remote.signIn()
        val fragment = Remote.openTab(R.id.navigation_more) as MoreFragment
        val binding = fragment.binding!!
        assertTrue(Remote.idleUntil { binding.textViewNickname.text.toString() == "Alumno" })
        assertEquals(Remote.EMAIL, binding.textViewEmail.text.toString())
        assertEquals(fragment.getString(R.string.button_sign_out_more_fragment), binding.buttonAuthAction02.text.toString())
        assertEquals(Remote.USER_ID, Remote.storedUserId())
        assertEquals(listOf("Señales de tránsito", "Glosario", "Descargas"), StartApp.texts(binding.recyclerViewPrincipal))
        assertEquals(listOf("Documentos", "Nuestras apps", "Soporte", "Comunidad", "Enviar comentarios"),
            StartApp.texts(binding.recyclerViewOthers))

        // Online, so the verification reaches the Apklis stand-in, which finds no paid licence.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        binding.buttonVerifyLicense.performClick()
        Remote.idleUntil(1000) { false }
        assertEquals(fragment.getString(R.string.license_status_inactive), binding.textViewLicenseStatus.text.toString())
        assertEquals(View.VISIBLE, binding.buttonManageLicense.visibility)
        val offline = fragment.getString(R.string.internet_error_without_emoji)
        assertTrue(ShadowDialog.getShownDialogs().none { StartApp.texts(it.window!!.decorView).contains(offline) })

        binding.buttonAuthAction02.performClick()
        assertTrue(Remote.idleUntil { binding.textViewProfileMessage.visibility == View.VISIBLE })
        assertEquals(fragment.getString(R.string.not_authenticated_message_profile_more_fragment), binding.textViewProfileMessage.text.toString())
        assertEquals(fragment.getString(R.string.button_sign_in_more_fragment), binding.buttonAuthAction02.text.toString())
        Remote.idleUntil { Remote.storedUserId() == null }
        assertNull(Remote.storedUserId())
    }
}
