package dramelio.superchofe.remote

import android.os.Looper
import androidx.fragment.app.Fragment
import dramelio.superchofe.R
import dramelio.superchofe.ui.main.MainActivity
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.supabase.SupabaseStub
import unnamed.BaseApplication
import unnamed.SingletonComponent
import java.net.BindException

/** The stand-in server of one test: started by [start], stopped after the test. */
class ServerRule : ExternalResource() {
    var stub: SupabaseStub? = null

    fun start(): SupabaseStub = Remote.startServer().also { stub = it }

    override fun after() { stub?.stop() }
}

/** What the remote job tests share: the stand-in server, the app's component, the main looper. */
object Remote {
    const val EMAIL = "alumno@superchofe.test"
    const val PASSWORD = "secreto123"
    const val USER_ID = "7f1c2a4e-5b6d-4e8f-9a0b-1c2d3e4f5a6b"

    /** Starts the stand-in on the app's port, waiting while another test run still holds it. */
    fun startServer(): SupabaseStub {
        repeat(300) {
            try {
                return SupabaseStub(SupabaseStub.DEFAULT_PORT).start()
            } catch (e: BindException) {
                Thread.sleep(100)
            }
        }
        return SupabaseStub(SupabaseStub.DEFAULT_PORT).start()
    }

    fun component(): SingletonComponent =
        (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as SingletonComponent

    /** Signs a user (the seeded one unless told) in through the app's own Supabase client. */
    fun signIn(email: String = EMAIL, password: String = PASSWORD) = runBlocking {
        component().supabaseClientProvider.get().auth.signInWith(Email) {
            this.email = email
            this.password = password
        }
    }

    fun storedUserId(): String? = runBlocking {
        component().generalDataStoreProvider.get().currentUserIdFlow.first()
    }

    /** Runs the main looper until [done] holds or [millis] pass; returns whether it held. */
    fun idleUntil(millis: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Starts the main screen and selects the bottom-navigation tab [itemId]; returns its fragment. */
    fun openTab(itemId: Int): Fragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navView.selectedItemId = itemId
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        return host.childFragmentManager.primaryNavigationFragment!!
    }
}
