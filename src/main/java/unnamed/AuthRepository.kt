/*
 * Wraps Supabase email authentication and profile updates, turning each outcome into a result type
 * with a localized message. Sign-in, sign-up and profile save each catch any Exception and pass it
 * to a private handler. The handler logs the message and maps the exception class to a string read
 * through the application context. Sign-out instead returns a Kotlin Result that carries the raw
 * exception.
 */
package unnamed

import android.content.Context
import android.util.Log
import dramelio.superchofe.R
import dagger.hilt.android.qualifiers.ApplicationContext
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per injection graph, so every caller uses the same Auth client.
 */
@Singleton
class AuthRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val auth: Auth,
    val dataStoreManager: GeneralDataStoreManager
) {

    /**
     * Success means only that signInWith returned without throwing; no user data is returned to
     * the caller.
     */
    suspend fun signIn(email: String, password: String): SignInResult = try {
        auth.signInWith(Email) {
            this.email = email
            this.password = password
        }
        SignInResult.Success
    } catch (e: Exception) {
        handleSignInError(e)
    }

    private fun handleSignInError(e: Exception): SignInResult {
        val message = when {
            // With no exception message, the localized unknown-error text is logged instead, so
            // the log line always has text.
            e.message != null -> e.message!!
            else -> context.getString(R.string.unknown_error)
        }
        Log.e("error_superchofe_sign_in", message)

        // Branches are tested top to bottom, so the first matching class decides the text. For
        // example, a request timeout yields Error with the timeout text, and a server rejection
        // (RestException) is always shown as wrong email or password.
        return when (e) {
            is RestException -> SignInResult.Error(
                context.getString(R.string.incorrect_email_or_password_sign_in_error)
            )
            is HttpRequestTimeoutException -> SignInResult.Error(
                context.getString(R.string.timeout_sign_in_error)
            )
            is HttpRequestException -> SignInResult.Error(
                context.getString(R.string.internet_error_with_emoji)
            )
            else -> SignInResult.Error(
                context.getString(R.string.generic_error)
            )
        }
    }

    /**
     * On success this is always true; the failure keeps the original exception, with no localized
     * message.
     */
    suspend fun signOut(): Result<Boolean> = try {
        auth.signOut()
        Result.success(true)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * The name is stored in the user metadata under the "nickname" key, where the profile reads it.
     */
    suspend fun signUp(email: String, password: String, name: String): SignUpResult = try {
        // signUpWith can return null, which reaches the Verified branch below.
        val user = auth.signUpWith(Email) {
            this.email = email
            this.password = password
            data = buildJsonObject { put("nickname", name) }
        }

        // Without identities there is nothing to confirm, so the sign-up counts as verified
        if (user?.identities != null && user.identities!!.isNotEmpty()) {
            // The lookup gives a JSON element and its JSON text is parsed. A JSON true gives
            // "true" and then Verified. A missing key gives null, whose text is "null", so the
            // result is false and PendingVerification.
            if (user.identities!!.first().identityData["email_verified"].toString().toBoolean()) {
                SignUpResult.Verified
            } else {
                SignUpResult.PendingVerification(email)
            }
        } else {
            SignUpResult.Verified
        }
    } catch (e: Exception) {
        handleSignUpError(e)
    }

    /**
     * This logs under the same tag as sign-in.
     */
    private fun handleSignUpError(e: Exception): SignUpResult {
        val message = e.message ?: context.getString(R.string.unknown_error)
        Log.e("error_superchofe_sign_in", message)

        // Any RestException during sign-up is shown as the already-registered message, whatever
        // the server's actual reason.
        return when (e) {
            is RestException -> SignUpResult.Error(
                context.getString(R.string.user_registered_signup_error)
            )
            is HttpRequestTimeoutException -> SignUpResult.Error(
                context.getString(R.string.timeout_signup_error)
            )
            is HttpRequestException -> SignUpResult.Error(
                context.getString(R.string.internet_error_with_emoji)
            )
            else -> SignUpResult.Error(
                context.getString(R.string.generic_error)
            )
        }
    }

    /**
     * New email and nickname metadata go in one update request, and the returned user is handed
     * back inside Success.
     */
    suspend fun saveProfile(email: String, nickname: String): SaveProfileResult = try {
        val user = auth.updateUser {
            this.email = email
            data = buildJsonObject { put("nickname", nickname) }
        }
        SaveProfileResult.Success(user)
    } catch (e: Exception) {
        handleSaveProfileError(e)
    }

    private fun handleSaveProfileError(e: Exception): SaveProfileResult {
        val message = e.message ?: context.getString(R.string.unknown_error)
        Log.e("error_superchofe_save_profile", message)

        // Unlike sign-in, server rejections here get the generic text, and timeouts reuse the
        // sign-in timeout string.
        return when (e) {
            is RestException -> SaveProfileResult.Error(
                context.getString(R.string.generic_error)
            )
            is HttpRequestTimeoutException -> SaveProfileResult.Error(
                context.getString(R.string.timeout_sign_in_error)
            )
            is HttpRequestException -> SaveProfileResult.Error(
                context.getString(R.string.internet_error_with_emoji)
            )
            else -> SaveProfileResult.Error(
                context.getString(R.string.generic_error)
            )
        }
    }
}
