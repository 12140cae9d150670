/*
 * Keeps one license expiry timestamp in a preferences DataStore named license and exposes it as
 * flows. Readers get the raw value (-1 when absent), a presence flag, and an active check against
 * the current clock. An IOException while reading yields those absent defaults, and other errors
 * propagate. Writes set or remove the key, after which the flows emit again.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@Singleton
class LicenseDataStoreManager @Inject constructor(@ApplicationContext private val context: Context){
    private val Context.dataStore by preferencesDataStore("license")

    val expirationDate: Flow<Long> = context.dataStore.data
        .map { it[PreferenceKeys.EXPIRATION_DATE] ?: -1L }
        .catch { e ->
            if (e is IOException) emit(-1L) else throw e
        }

    val hasExpirationDate: Flow<Boolean> = context.dataStore.data
        .map { it[PreferenceKeys.EXPIRATION_DATE] != null }
        .catch { e ->
            if (e is IOException) emit(false) else throw e
        }

    /**
     * True while the stored expiry is in the future; with none stored (-1) it is false.
     */
    val isLicenseActive: Flow<Boolean> = expirationDate.map { it > System.currentTimeMillis() }

    /**
     * Removing the key makes expirationDate emit -1 and hasExpirationDate emit false.
     */
    suspend fun resetExpirationDate() {
        context.dataStore.edit { preferences ->
            preferences.remove(PreferenceKeys.EXPIRATION_DATE)
        }
    }

    suspend fun setExpirationDate(expirationDate: Long) {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.EXPIRATION_DATE] = expirationDate
        }
    }
}
