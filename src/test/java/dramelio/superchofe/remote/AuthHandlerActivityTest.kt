package dramelio.superchofe.remote

import android.content.Intent
import android.net.Uri
import dramelio.superchofe.StartApp
import dramelio.superchofe.ui.auth.AuthHandlerActivity
import dramelio.superchofe.ui.license.LicensesActivity
import io.github.jan.supabase.auth.auth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.supabase.SupabaseStub

@RunWith(RobolectricTestRunner::class)
class AuthHandlerActivityTest {
    private lateinit var server: SupabaseStub

    @Before fun startServer() { server = Remote.startServer() }

    @After fun stopServer() = server.stop()

    /** J22: the confirmation link's session is imported and the licences screen opens. */
    @Test
    fun confirmLinkImportsSessionAndOpensLicenses() {
        val fragment = server.issueSession(Remote.EMAIL).entries.joinToString("&") { "${it.key}=${it.value}" }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("superchofe://auth/confirm#$fragment&type=signup"))
            .setClass(RuntimeEnvironment.getApplication(), AuthHandlerActivity::class.java)
        Robolectric.buildActivity(AuthHandlerActivity::class.java, link).setup()
        val next = StartApp.waitForNext(RuntimeEnvironment.getApplication(), 5000)
        assertEquals(LicensesActivity::class.java.name, next?.component?.className)
        val auth = Remote.component().supabaseClientProvider.get().auth
        Remote.idleUntil { auth.currentUserOrNull() != null }
        assertEquals(Remote.EMAIL, auth.currentUserOrNull()?.email)
    }
}
