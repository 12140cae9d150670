package unnamed

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import dramelio.superchofe.ui.main.MainActivity
import dramelio.superchofe.ui.onboarding.OnBoardingActivity
import kotlinx.coroutines.launch

/**
 * Moves to the next page; on the last page, stores that the first opening is over and opens
 * MainActivity.
 */
class OnBoardingNextClickListener(private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pager = activity.binding.viewPager
        val count = pager.adapter?.itemCount ?: 0
        if (pager.currentItem < count - 1) {
            pager.currentItem = pager.currentItem + 1
            return
        }
        activity.lifecycleScope.launch {
            // Stored before leaving, so the next launch of SplashScreen goes straight to MainActivity.
            activity.viewModel.setFirstOpeningUseCase.dataStoreManager.markFirstOpeningDone()
            val options = ActivityOptions.makeCustomAnimation(
                activity, android.R.anim.fade_in, android.R.anim.fade_out
            )
            activity.startActivity(Intent(activity, MainActivity::class.java), options.toBundle())
            activity.finish()
        }
    }
}
