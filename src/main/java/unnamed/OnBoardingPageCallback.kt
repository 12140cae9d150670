package unnamed

import androidx.viewpager2.widget.ViewPager2
import dramelio.superchofe.R
import dramelio.superchofe.ui.onboarding.OnBoardingActivity

/**
 * The next button reads "start" on the last page and "next" on the others.
 */
class OnBoardingPageCallback(private val activity: OnBoardingActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val count = activity.binding.viewPager.adapter?.itemCount ?: 0
        activity.binding.buttonNext.text = activity.getString(
            if (position == count - 1) R.string.action_start_onboarding else R.string.action_next_onboarding
        )
    }
}
