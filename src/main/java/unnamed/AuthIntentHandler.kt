/*
 * Routes an auth deep link for AuthHandlerActivity: the Supabase client consumes the intent first,
 * then a URI holding "/confirm" opens LicensesActivity as a fresh task and closes this activity,
 * while "/recovery" and other links leave it open. Any exception is logged and the activity
 * finishes.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.util.Log
import dramelio.superchofe.ui.auth.AuthHandlerActivity
import dramelio.superchofe.ui.license.LicensesActivity
import io.github.jan.supabase.auth.handleDeeplinks

class AuthIntentHandler(
    private val activity: AuthHandlerActivity,
    private val intent: Intent,
    private val uri: Uri?
) {
    fun handle() {
        try {
            activity.supabaseClient.handleDeeplinks(intent)

            // A null uri becomes the string "null" here, so neither branch matches.
            when {
                // Si es una confirmación
                uri.toString().contains("/confirm") -> {
                    val mainIntent = Intent(activity, LicensesActivity::class.java)
                    mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(mainIntent)
                    activity.finish()
                }

                // Si es una recuperación no se hace nada aquí
                uri.toString().contains("/recovery") -> {
                }
            }
        } catch (e: Exception) {
            // Los errores se registran y se cierra esta pantalla
            Log.e("AuthIntentHandler", "Deep link handling failed", e)
            activity.finish()
        }
    }
}
