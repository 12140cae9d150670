package unnamed

/**
 * A licence plan offered on the licences screen. uuid is the plan's id in Apklis and duration its
 * length in days.
 */
data class License(
    val name: String,
    val uuid: String,
    val price: String,
    val duration: String,
    val features: String
)
