package unnamed

import javax.inject.Inject

/**
 * Holder de [LicenseRepository].
 */
class RepositoryHolder2 @Inject constructor(
    val repository: LicenseRepository,
)
