/*
 * Runs a suspending edit on a mutable copy of these Preferences and returns the edited copy.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun Preferences.editPreferences(transform: suspend (MutablePreferences) -> Unit): MutablePreferences {
    val mutablePreferences = toMutablePreferences()
    transform(mutablePreferences)
    return mutablePreferences
}
