package unnamed

import androidx.annotation.DrawableRes

/**
 * One entry of an option list: the label shown and its icon. The flag is true by default; the
 * More tab's lists give it per entry.
 */
data class OptionItem(
    val label: String,
    @DrawableRes val icon: Int,
    val enabled: Boolean = true
)
