package unnamed

import javax.inject.Inject

/**
 * Only holds the injected manager; it declares no members.
 */
internal class GeneralDataHolder @Inject constructor(
    private val generalDataStoreManager: GeneralDataStoreManager
)
