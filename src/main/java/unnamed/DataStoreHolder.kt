/*
 * Exposes an injected GeneralDataStoreManager to whatever receives this holder.
 */
package unnamed

import javax.inject.Inject

class DataStoreHolder @Inject constructor(
    val dataStoreManager: GeneralDataStoreManager
)
