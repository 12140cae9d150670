/*
 * Pairs the reminder flag with a time value and passes nulls through unchanged. It serves as the
 * combine transform for the settings flows.
 */
package unnamed

object SettingsCombineTransform {
    fun transform(first: Boolean?, second: Long?): Pair<Boolean?, Long?> = first to second
}
