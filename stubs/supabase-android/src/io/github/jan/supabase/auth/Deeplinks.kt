/*
 * STAND-IN for handleDeeplinks of supabase-kt's Android artifact (auth-kt-android), which is not
 * served here: the same package and name, written over the JVM artifact's Auth API.
 */
package io.github.jan.supabase.auth

import android.content.Intent
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.auth.user.UserSession

/**
 * Imports the session that an auth link (scheme and host of the Auth config) carries in its
 * fragment (#access_token=...&refresh_token=...). Other intents are left alone.
 */
@OptIn(SupabaseInternal::class)
fun SupabaseClient.handleDeeplinks(intent: Intent, onSessionSuccess: (UserSession) -> Unit = {}) {
    val data = intent.data ?: return
    if (data.scheme != auth.config.scheme || data.host != auth.config.host) return
    val fragment = data.fragment ?: return
    auth.parseFragmentAndImportSession(fragment) { session -> session?.let(onSessionSuccess) }
}
