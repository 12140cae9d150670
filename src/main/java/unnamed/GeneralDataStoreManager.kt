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

/**
 * Gestor de DataStore para las preferencias generales de la app.
 *
 * Volcado de:
 *    - `currentUserId` (PreferenceKeys.currentUserId) — ID del usuario loggeado
 *    - `isFirstOpening` (PreferenceKeys.IS_FIRST_OPENING) — flag de primera apertura
 *    - `fastModePermissionsWarningShown` (PreferenceKeys.FAST_MODE_PERMISSIONS_WARNING_SHOWN)
 *      — flag del aviso de permisos
 *    - `progressType` (PreferenceKeys.PROGRESS_TYPE) — barra o contador en los temas
 */
@Singleton
class GeneralDataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * The delegate is per instance, so this class must stay a single instance: two DataStores open
     * on the "general" file in one process make DataStore fail.
     */
    private val Context.dataStore by preferencesDataStore(name = "general")

    /** ID del usuario actualmente loggeado. null si no hay ninguno guardado. */
    val currentUserIdFlow: Flow<String?> = context.dataStore.data
        .map { prefs -> prefs[PreferenceKeys.currentUserId] }
        .catch {
            // A read IOException emits null, the same as no saved user, and ends this flow with no
            // further updates. Any other error propagates.
            if (it is IOException) emit(null) else throw it
        }

    /** `true` mientras no se haya guardado lo contrario (primera apertura). */
    val isFirstOpeningFlow: Flow<Boolean> = context.dataStore.data
        .map { prefs -> prefs[PreferenceKeys.IS_FIRST_OPENING] ?: true }
        .catch {
            // On a read failure, the app treats this as a first opening.
            if (it is IOException) emit(true) else throw it
        }

    /** `true` si el usuario "saltó" el aviso de permisos. */
    val fastModePermissionsWarningShownFlow: Flow<Boolean> = context.dataStore.data
        .map { prefs -> prefs[PreferenceKeys.FAST_MODE_PERMISSIONS_WARNING_SHOWN] ?: false }
        .catch {
            if (it is IOException) emit(false) else throw it
        }

    /** Cómo se muestra el progreso de los temas; la barra mientras no se haya elegido otro. */
    val progressTypeFlow: Flow<ProgressType> = context.dataStore.data
        .map { prefs -> prefs[PreferenceKeys.PROGRESS_TYPE]?.let(ProgressType::valueOf) ?: ProgressType.BAR }
        .catch {
            if (it is IOException) emit(ProgressType.BAR) else throw it
        }

    suspend fun setCurrentUserId(userId: String) {
        context.dataStore.edit { it[PreferenceKeys.currentUserId] = userId }
    }

    /**
     * Removing the key makes the flow emit null, the same as never set.
     */
    suspend fun clearCurrentUserId() {
        context.dataStore.edit { it.remove(PreferenceKeys.currentUserId) }
    }

    suspend fun markFirstOpeningDone() {
        context.dataStore.edit { it[PreferenceKeys.IS_FIRST_OPENING] = false }
    }

    suspend fun markFastModePermissionsWarningShown(shown: Boolean) {
        context.dataStore.edit { it[PreferenceKeys.FAST_MODE_PERMISSIONS_WARNING_SHOWN] = shown }
    }

    suspend fun setProgressType(type: ProgressType) {
        context.dataStore.edit { it[PreferenceKeys.PROGRESS_TYPE] = type.name }
    }
}
