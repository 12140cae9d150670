package unnamed

/**
 * The copy with named arguments that Kotlin callers use, over UserStats.copy$default: a value left
 * out keeps the current one.
 */
fun UserStats.copy(wisdom: Int = this.wisdom, lastUpdate: Long? = null): UserStats =
    UserStats.`copy$default`(this, wisdom, lastUpdate ?: 0L, if (lastUpdate == null) 64 else 0)
