/*
 * Receives an auth intent and passes the activity, the intent and its data URI to
 * AuthIntentHandler.handle in a coroutine tied to the activity's lifecycle.
 */
package dramelio.superchofe.ui.auth

import android.os.Bundle
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import io.github.jan.supabase.SupabaseClient

import javax.inject.Inject
import kotlinx.coroutines.launch

import unnamed.AuthIntentHandler
import unnamed.HiltBaseActivity

@AndroidEntryPoint
class AuthHandlerActivity : HiltBaseActivity() {

    @Inject
    lateinit var supabaseClient: SupabaseClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent and its data are read once here on the main thread, and the coroutine uses
        // these captured values.
        val intent = intent
        val data = intent.data

        // Handles the incoming auth intent and its data in the activity's lifecycle scope
        lifecycleScope.launch {
            AuthIntentHandler(this@AuthHandlerActivity, intent, data).handle()
        }
    }
}
