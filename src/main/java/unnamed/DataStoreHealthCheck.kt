package unnamed

import javax.inject.Inject

class DataStoreHealthCheck @Inject constructor(
    private val generalDataStoreManager: GeneralDataStoreManager
) {
    suspend operator fun invoke(): Boolean {
        return try {
            // Any exception from the clear yields false instead of propagating.
            generalDataStoreManager.clearCurrentUserId()
            true
        } catch (ex: Exception) {
            false
        }
    }
}
