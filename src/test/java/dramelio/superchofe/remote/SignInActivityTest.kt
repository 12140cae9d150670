package dramelio.superchofe.remote

import dramelio.superchofe.R
import dramelio.superchofe.StartApp
import dramelio.superchofe.ui.auth.signin.SignInActivity
import dramelio.superchofe.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stub.supabase.SupabaseStub

@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    private lateinit var server: SupabaseStub

    @Before fun startServer() { server = Remote.startServer() }

    @After fun stopServer() = server.stop()

    private fun signIn(email: String, password: String): SignInActivity {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        activity.binding.emailInput.setText(email)
        activity.binding.passwordInput.setText(password)
        activity.binding.buttonSignIn.performClick()
        return activity
    }

    /** J20: the seeded account signs in, its id is stored and the main screen opens. */
    @Test
    fun signInStoresUserIdAndOpensMain() {
        signIn(Remote.EMAIL, Remote.PASSWORD)
        val next = StartApp.waitForNext(RuntimeEnvironment.getApplication(), 5000)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals(Remote.USER_ID, Remote.storedUserId())
    }

    /** A wrong password stays on the form, shows the server's refusal and stores no id. */
    @Test
    fun wrongPasswordShowsTheError() {
        val activity = signIn(Remote.EMAIL, "otra-clave")
        val error = activity.getString(R.string.incorrect_email_or_password_sign_in_error)
        Remote.idleUntil { StartApp.texts(activity.window.decorView).contains(error) }
        assertEquals(true, StartApp.texts(activity.window.decorView).contains(error))
        assertNull(StartApp.waitForNext(RuntimeEnvironment.getApplication(), 200))
        assertEquals(true, activity.binding.emailInput.isEnabled)
        assertNull(Remote.storedUserId())
    }
}
