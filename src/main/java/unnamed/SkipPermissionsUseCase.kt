package unnamed

import javax.inject.Inject

/**
 * Gives MainActivity the general store, whose skip flag says whether the user skipped the
 * permissions screen.
 */
class SkipPermissionsUseCase @Inject constructor(
    val repository: GeneralDataStoreManager
)
