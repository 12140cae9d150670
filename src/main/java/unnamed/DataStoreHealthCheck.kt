package unnamed

import javax.inject.Inject

class DataStoreHealthCheck @Inject constructor(
    private val generalDataStoreManager: GeneralDataStoreManager
) {
    suspend operator fun invoke(): Boolean {
        return try {
            // Any exception from ping yields false instead of propagating.
            generalDataStoreManager.ping()
            true
        } catch (ex: Exception) {
            false
        }
    }
}
