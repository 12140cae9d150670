/*
 * Moves data from a SharedPreferences file into a DataStore as a DataMigration. shouldMigrate
 * first asks the caller's condition, then checks whether any chosen key, or any key at all when
 * MigrationKeys.ALL was passed, is still stored. migrate hands a SharedPrefsView of those keys to
 * the caller's transform, and cleanUp then removes them.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration

internal class SharedPrefsMigration<T>(
    private val context: Context?,
    private val prefsName: String?,
    keys: Set<String>,
    private val shouldMigrate: MigrationCondition<T>,
    private val migrate: MigrationTransform<T>,
) : DataMigration<T> {

    private val sharedPrefs: Lazy<SharedPreferences> =
        lazy { context!!.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    // null means every key is migrated
    private val keysToMigrate = if (keys === MigrationKeys.ALL) null else keys.toMutableSet()

    override suspend fun cleanUp() {
        val edit = sharedPrefs.value.edit()
        if (keysToMigrate == null) {
            edit.clear()
        } else {
            keysToMigrate.forEach { edit.remove(it) }
        }
        // After a successful commit an emptied file is deleted and the key set is cleared, so a
        // later shouldMigrate finds nothing left; a failed commit goes to Errors.fail.
        if (edit.commit()) {
            if (sharedPrefs.value.all.isEmpty()) {
                if (context != null && prefsName != null) {
                    context.deleteSharedPreferences(prefsName)
                }
            }
            keysToMigrate?.clear()
        } else {
            Errors.fail("Unable to delete migrated keys from SharedPreferences.")
        }
    }

    override suspend fun shouldMigrate(currentData: T): Boolean {
        if (!shouldMigrate.invoke(currentData)) {
            return false
        }
        return when {
            keysToMigrate == null -> sharedPrefs.value.all.isNotEmpty()
            else -> keysToMigrate.any { sharedPrefs.value.contains(it) }
        }
    }

    override suspend fun migrate(currentData: T): T {
        val prefView = SharedPrefsView(sharedPrefs.value, keysToMigrate)
        return migrate.invoke(prefView, currentData)
    }
}
