package dramelio.superchofe.di

import android.content.Context
import android.content.SharedPreferences
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.SessionManager
import io.github.jan.supabase.auth.exception.NoSessionFoundException
import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.serialization.json.Json
import java.util.Properties

/**
 * Builds the app's one SupabaseClient, with Auth and Postgrest. The server's url and key are read
 * from assets/supabase.properties. Deep links come back as superchofe://auth/..., as the manifest
 * declares for AuthHandlerActivity.
 */
object SupabaseClientFactory {

    fun create(context: Context): SupabaseClient {
        val settings = Properties()
        context.assets.open("supabase.properties").use { settings.load(it) }
        val preferences = context.getSharedPreferences("supabase_session", Context.MODE_PRIVATE)
        return createSupabaseClient(settings.getProperty("url"), settings.getProperty("key")) {
            install(Auth) {
                scheme = "superchofe"
                host = "auth"
                sessionManager = SharedPreferencesSessionManager(preferences)
            }
            install(Postgrest)
        }
    }

    /** Keeps the session in the app's SharedPreferences, as the Android client does. */
    private class SharedPreferencesSessionManager(private val preferences: SharedPreferences) : SessionManager {
        override suspend fun saveSession(session: UserSession) {
            preferences.edit().putString(KEY, json.encodeToString(UserSession.serializer(), session)).apply()
        }

        override suspend fun loadSession(): UserSession {
            val saved = preferences.getString(KEY, null) ?: throw NoSessionFoundException()
            return json.decodeFromString(UserSession.serializer(), saved)
        }

        override suspend fun deleteSession() {
            preferences.edit().remove(KEY).apply()
        }

        companion object {
            const val KEY = "session"

            /** Keeps every field, the expiry time included, so a loaded session expires on time. */
            private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }
        }
    }
}
