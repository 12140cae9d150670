/*
 * Logs every session status it receives at error level under the tag error_6, with one numeric
 * message per status subtype.
 */
package unnamed

import android.util.Log
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

internal object SessionStatusLogger : FlowCollector<io.github.jan.supabase.auth.status.SessionStatus> {

    override suspend fun emit(value: io.github.jan.supabase.auth.status.SessionStatus) {
        // Mapping: Authenticated 1, Initializing 2, RefreshFailure 3, NotAuthenticated 4; emit
        // never suspends.
        when (value) {
            is io.github.jan.supabase.auth.status.SessionStatus.Authenticated -> Log.e("error_6", "1")
            is io.github.jan.supabase.auth.status.SessionStatus.Initializing -> Log.e("error_6", "2")
            is SessionStatus.RefreshFailure -> Log.e("error_6", "3")
            is SessionStatus.NotAuthenticated -> Log.e("error_6", "4")
        }
    }
}
