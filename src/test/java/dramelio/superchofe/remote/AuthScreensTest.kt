/*
 * Runs the sign-in, sign-up, auth-link and edit-profile screens through their views against the
 * server held by the ServerRule, which each test starts in startServer. nextScreen returns the
 * class name of the next activity started within five seconds, or null. assertRefused checks the
 * failure path: the error text appears, no activity starts within 200 ms, and the form is usable
 * again. Success is checked both by the screen that opens and by what the server or the app's
 * Supabase client then holds.
 */
package dramelio.superchofe.remote

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import dramelio.superchofe.R
import dramelio.superchofe.StartApp
import dramelio.superchofe.ui.auth.AuthHandlerActivity
import dramelio.superchofe.ui.auth.editProfile.EditProfileActivity
import dramelio.superchofe.ui.auth.signin.SignInActivity
import dramelio.superchofe.ui.auth.signup.SignUpActivity
import dramelio.superchofe.ui.license.LicensesActivity
import dramelio.superchofe.ui.main.MainActivity
import dramelio.superchofe.ui.more.MoreFragment
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign in, sign up, the auth link and edit profile, against the Supabase stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    /**
     * Held as a JUnit rule, so it takes part in each test's lifecycle; its stub property is read
     * for the server's rows and helpers.
     */
    @get:Rule val server = ServerRule()

    @Before fun startServer() { server.start() }

    /**
     * Waits up to five seconds for the next activity start and yields its component class name, or
     * null if none came.
     */
    private fun nextScreen() = StartApp.waitForNext(RuntimeEnvironment.getApplication(), 5000)?.component?.className

    /** The form stays, re-enabled, and shows [error]; nothing else opens. */
    private fun assertRefused(activity: Activity, error: String, field: View) {
        assertTrue(Remote.idleUntil { StartApp.texts(activity.window.decorView).contains(error) })
        // A 200 ms wait with no start is taken to mean nothing else opened.
        assertNull(StartApp.waitForNext(RuntimeEnvironment.getApplication(), 200))
        // [field] being enabled shows the form was re-enabled after the request failed.
        assertTrue(field.isEnabled)
    }

    /**
     * Builds a new sign-in screen, fills both fields and submits. The activity is returned so
     * tests can read its errors.
     */
    private fun signIn(email: String, password: String) =
        Robolectric.buildActivity(SignInActivity::class.java).setup().get().apply {
            binding.emailInput.setText(email)
            binding.passwordInput.setText(password)
            binding.buttonSignIn.performClick()
        }

    /**
     * The password is typed into both password fields, so the sign-up always passes the
     * matching-password step.
     */
    private fun signUp(nickname: String, email: String, password: String) =
        Robolectric.buildActivity(SignUpActivity::class.java).setup().get().apply {
            binding.nicknameInput.setText(nickname)
            binding.emailInput.setText(email)
            binding.passwordInput.setText(password)
            binding.confirmPasswordInput.setText(password)
            binding.buttonSignUp.performClick()
        }

    /** The seeded account signs in, its id is stored and the main screen opens. */
    @Test
    fun signInStoresUserIdAndOpensMain() {
        signIn(Remote.EMAIL, Remote.PASSWORD)
        assertEquals(MainActivity::class.java.name, nextScreen())
        // The id of the seeded account is what the screen stored after signing in.
        assertEquals(Remote.USER_ID, Remote.storedUserId())
    }

    @Test
    fun signInWithWrongPasswordShowsTheError() {
        val activity = signIn(Remote.EMAIL, "otra-clave")
        assertRefused(activity, activity.getString(R.string.incorrect_email_or_password_sign_in_error), activity.binding.emailInput)
        // A refused sign-in leaves no stored user id.
        assertNull(Remote.storedUserId())
    }

    /** The account is created on the server with its nickname and the main screen opens. */
    @Test
    fun signUpCreatesAccountAndOpensMain() {
        signUp("Conductora", "nueva@superchofe.test", "clave-nueva")
        assertEquals(MainActivity::class.java.name, nextScreen())
        // single also proves the sign-up created exactly one user_stats row for that e-mail.
        val stats = server.stub!!.rows("user_stats").single { it["email"]?.jsonPrimitive?.content == "nueva@superchofe.test" }
        assertEquals("Conductora", stats["nickname"]?.jsonPrimitive?.content)
        // Once the e-mail is confirmed and the new user signs in, the More tab shows the nickname.
        server.stub!!.confirmEmail("nueva@superchofe.test")
        Remote.signIn("nueva@superchofe.test", "clave-nueva")
        val more = Remote.openTab(R.id.navigation_more) as MoreFragment
        assertTrue(Remote.idleUntil { more.binding!!.textViewNickname.text.toString() == "Conductora" })
    }

    @Test
    fun signUpWithRegisteredEmailShowsTheError() {
        val activity = signUp("Otro", Remote.EMAIL, "clave-nueva")
        assertRefused(activity, activity.getString(R.string.user_registered_signup_error), activity.binding.emailInput)
    }

    /** The confirmation link's session is imported and the licences screen opens. */
    @Test
    fun confirmLinkImportsSessionAndOpensLicenses() {
        // Gets session values for the seeded e-mail and joins them as key=value pairs separated by
        // &, the form of a link fragment.
        val fragment = server.stub!!.issueSession(Remote.EMAIL).entries.joinToString("&") { "${it.key}=${it.value}" }
        // type=signup is appended to the pairs, marking the link as a sign-up confirmation.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("superchofe://auth/confirm#$fragment&type=signup"))
        Robolectric.buildActivity(AuthHandlerActivity::class.java, link).setup()
        assertEquals(LicensesActivity::class.java.name, nextScreen())
        val auth = Remote.component().supabaseClientProvider.get().auth
        // The import can finish after the licences screen opens, so the current user is awaited
        // before the check.
        Remote.idleUntil { auth.currentUserOrNull() != null }
        assertEquals(Remote.EMAIL, auth.currentUserOrNull()?.email)
    }

    /** The signed-in profile loads, and a new nickname is saved on the server. */
    @Test
    fun editProfileSavesNewNickname() {
        Remote.signIn()
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        assertTrue(Remote.idleUntil { activity.binding.nicknameInput.text.toString() == "Alumno" })
        activity.binding.nicknameInput.setText("Alumna Nueva")
        activity.binding.buttonSave.performClick()
        // The save is only judged done once loading has ended and the button is enabled again.
        assertTrue(Remote.idleUntil { !activity.viewModel.uiState.value.isLoading && activity.binding.buttonSave.isEnabled })
        // Asks the server for the session's user, so the nickname is checked as stored there, not
        // as shown on screen.
        val user = runBlocking { Remote.component().supabaseClientProvider.get().auth.retrieveUserForCurrentSession() }
        assertEquals("Alumna Nueva", user.userMetadata?.get("nickname")?.jsonPrimitive?.content)
        assertEquals(Remote.EMAIL, user.email)
    }

    @Test
    fun editProfileSignedOutOffersSignIn() {
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        // Waits for the sign-in message to appear; the checks below then confirm its text and that
        // the profile form stays hidden.
        Remote.idleUntil { activity.binding.linearLayoutAuthMessage.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.not_authenticated_error), activity.binding.textViewAuthMessageDescription.text.toString())
        assertEquals(View.GONE, activity.binding.constraintLayoutContent.visibility)
        assertTrue(activity.binding.buttonSignIn.isEnabled)
    }
}
