package dramelio.superchofe.remote

import android.view.View
import dramelio.superchofe.R
import dramelio.superchofe.ui.auth.editProfile.EditProfileActivity
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.supabase.SupabaseStub

@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    private lateinit var server: SupabaseStub

    @Before fun startServer() { server = Remote.startServer() }

    @After fun stopServer() = server.stop()

    /** J23: the signed-in profile loads, and a new nickname is saved on the server. */
    @Test
    fun savesNewNickname() {
        Remote.signIn()
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        assertTrue(Remote.idleUntil { activity.binding.nicknameInput.text.toString() == "Alumno" })
        activity.binding.nicknameInput.setText("Alumna Nueva")
        activity.binding.buttonSave.performClick()
        assertTrue(Remote.idleUntil { !activity.viewModel.uiState.value.isLoading && activity.binding.buttonSave.isEnabled })
        val user = runBlocking { Remote.component().supabaseClientProvider.get().auth.retrieveUserForCurrentSession() }
        assertEquals("Alumna Nueva", user.userMetadata?.get("nickname")?.jsonPrimitive?.content)
        assertEquals(Remote.EMAIL, user.email)
    }

    /** Without a session the form is hidden and sign-in is offered. */
    @Test
    fun signedOutShowsSignInMessage() {
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        Remote.idleUntil { activity.binding.linearLayoutAuthMessage.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.not_authenticated_error), activity.binding.textViewAuthMessageDescription.text.toString())
        assertEquals(View.GONE, activity.binding.constraintLayoutContent.visibility)
        assertTrue(activity.binding.buttonSignIn.isEnabled)
    }
}
