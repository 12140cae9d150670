package unnamed

/**
 * What a licence verification answered: the licence id, the Apklis user name and whether it is
 * paid.
 */
data class LicenseInfo(
    val license: String,
    val username: String,
    val paid: Boolean
)
