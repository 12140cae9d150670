package dramelio.superchofe.ui.auth

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import io.github.jan.supabase.SupabaseClient

import javax.inject.Inject

import unnamed.AuthBaseActivity
import unnamed.AuthIntentHandler
import unnamed.CoroutineLauncher2
import unnamed.ViewModelScopeHelper

@AndroidEntryPoint
class AuthHandlerActivity : AuthBaseActivity() {

    @Inject
    lateinit var supabaseClient: SupabaseClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent and its data are read once and handed to AuthIntentHandler. The data is a
        // nullable Uri, so it is null when the activity starts without one.
        val intent = intent
        val data = intent.data

        // Handles the incoming auth intent and its data in the activity's lifecycle scope
        CoroutineLauncher2.launch(
            ViewModelScopeHelper.scopeOf(this),
            null,
            null,
            AuthIntentHandler(this, intent, data, null),
            3
        )
    }
}
