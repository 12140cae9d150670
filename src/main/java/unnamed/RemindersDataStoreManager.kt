/*
 * Stores reminder settings in a Preferences DataStore. Suspend setters write a Boolean or Long
 * under a key the caller gives. Two flows read the reminder status and time, falling back to
 * defaults when the key is absent or the read throws IOException, and rethrowing any other error.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

private const val REMINDER_PREFERENCES_NAME = "reminders"

@Singleton
class ReminderDataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Every read and write goes through this one store on the application context.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = REMINDER_PREFERENCES_NAME)

    suspend fun setReminderFlag(key: Preferences.Key<Boolean>, flag: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[key] = flag
        }
    }

    suspend fun setReminderTime(key: Preferences.Key<Long>, time: Long) {
        context.dataStore.edit { preferences ->
            preferences[key] = time
        }
    }

    /**
     * Reminders count as enabled unless the flag was stored as false.
     */
    val remindersFlow: Flow<Boolean> = context.dataStore.data
        .map { preferences -> preferences[PreferenceKeys.REMINDER_STATUS] ?: true }
        .catch { e ->
            if (e is IOException) emit(true) else throw e
        }

    val timeReminderFlow: Flow<Long> = context.dataStore.data
        .map { preferences ->
            // Hora por defecto: 08:00
            val calendar = Calendar.getInstance()
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, 8)
                set(Calendar.MINUTE, 0)
            }
            // Only hour and minute are reset, so the default keeps today's date and the current
            // seconds and milliseconds; e.g. at 15:42:17 it yields today at 08:00:17.
            preferences[PreferenceKeys.REMINDER_TIME] ?: calendar.timeInMillis
        }
        .catch { e ->
            val calendar = Calendar.getInstance()
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, 8)
                set(Calendar.MINUTE, 0)
            }
            if (e is IOException) emit(calendar.timeInMillis) else throw e
        }
}
