/*
 * Holds an injected GeneralDataStoreManager so other code can reach it through one object.
 */
package unnamed

import javax.inject.Inject

class GeneralDataHolder @Inject constructor(
    val generalDataStoreManager: GeneralDataStoreManager
)
