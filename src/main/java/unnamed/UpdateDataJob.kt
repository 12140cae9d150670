package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Use case that updates data using an update function and then freezes the result.
 */
class UpdateDataJob(
    private val function: suspend (Preferences) -> Preferences,
) {

    /**
     * Takes [data], applies the [function] to it and then freezes the resulting preferences.
     */
    suspend operator fun invoke(data: Preferences): Preferences {
        // The cast throws if function returns Preferences that are not MutablePreferences. After
        // freeze, further edits to result are rejected.
        val result = function(data)
        (result as MutablePreferences).freeze()
        return result
    }

}
