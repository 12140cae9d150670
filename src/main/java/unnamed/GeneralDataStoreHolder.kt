/*
 * Injectable holder exposing a GeneralDataStoreManager supplied by constructor injection.
 */
package unnamed

import javax.inject.Inject

class GeneralDataStoreHolder @Inject constructor(
    val generalDataStoreManager: GeneralDataStoreManager
)
