package unnamed

import javax.inject.Inject

/**
 * Holder de [LicenseRepository].
 */
class LicenseRepositoryHolder @Inject constructor(
    val repository: LicenseRepository,
)
