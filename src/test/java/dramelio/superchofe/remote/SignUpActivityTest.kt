package dramelio.superchofe.remote

import dramelio.superchofe.R
import dramelio.superchofe.StartApp
import dramelio.superchofe.ui.auth.signup.SignUpActivity
import dramelio.superchofe.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.supabase.SupabaseStub

@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
    private lateinit var server: SupabaseStub

    @Before fun startServer() { server = Remote.startServer() }

    @After fun stopServer() = server.stop()

    private fun signUp(nickname: String, email: String, password: String): SignUpActivity {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        activity.binding.nicknameInput.setText(nickname)
        activity.binding.emailInput.setText(email)
        activity.binding.passwordInput.setText(password)
        activity.binding.confirmPasswordInput.setText(password)
        activity.binding.buttonSignUp.performClick()
        return activity
    }

    /** J21: the account is created on the server with its nickname and the main screen opens. */
    @Test
    fun signUpCreatesAccountAndOpensMain() {
        signUp("Conductora", "nueva@superchofe.test", "clave-nueva")
        val next = StartApp.waitForNext(RuntimeEnvironment.getApplication(), 5000)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val stats = server.rows("user_stats").single { it["email"].toString() == "\"nueva@superchofe.test\"" }
        assertEquals("\"Conductora\"", stats["nickname"].toString())
    }

    /** An e-mail already registered stays on the form and says so. */
    @Test
    fun registeredEmailShowsTheError() {
        val activity = signUp("Otro", Remote.EMAIL, "clave-nueva")
        val error = activity.getString(R.string.user_registered_signup_error)
        assertTrue(Remote.idleUntil { StartApp.texts(activity.window.decorView).contains(error) })
        assertNull(StartApp.waitForNext(RuntimeEnvironment.getApplication(), 200))
        assertTrue(activity.binding.emailInput.isEnabled)
    }
}
