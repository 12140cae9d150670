/*
 * Saves the given string as the current user id and reports success as a Boolean, returning false
 * instead of throwing.
 */
package unnamed

import javax.inject.Inject

class GeneralDataStoreWriter @Inject constructor(private val generalDataStoreManager: GeneralDataStoreManager) {

	suspend fun saveString(value: String): Boolean {
		return try {
			generalDataStoreManager.setCurrentUserId(value)
			true
		} catch (e: Exception) {
			false
		}
	}
}
