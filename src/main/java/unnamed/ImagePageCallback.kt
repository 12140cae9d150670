package unnamed

import androidx.viewpager2.widget.ViewPager2
import dramelio.superchofe.ui.signals.components.SignalsDetailsBottomSheetFragment

/**
 * Keeps the detail sheet's "current/total" indicator on the page shown.
 */
class ImagePageCallback(
    private val fragment: SignalsDetailsBottomSheetFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.updatePageIndicator(position + 1, fragment.signalWithGroup.signal.images.size)
    }
}
