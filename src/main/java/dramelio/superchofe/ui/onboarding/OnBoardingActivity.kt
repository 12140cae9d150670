/*
 * Shows four fixed onboarding pages in a horizontal ViewPager2 with a tab indicator kept in step
 * with it, plus a next button. onCreate inflates the view binding, routes window insets on the
 * root through a listener, then fills the adapter before attaching it to the pager, so the pager
 * and TabLayoutMediator see the full page list from the start. The page-change callback and the
 * next-button listener are handed the activity itself, whose binding and viewModel are public and
 * so reachable from them.
 */
package dramelio.superchofe.ui.onboarding

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import dramelio.superchofe.R
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityOnBoardingBinding
import unnamed.FirstOpeningViewModel
import unnamed.HiltBaseActivity
import unnamed.OnBoardingNextClickListener
import unnamed.OnBoardingPage
import unnamed.OnBoardingPageCallback
import unnamed.OnBoardingPagerAdapter
import unnamed.PaddingInsetsListener
import unnamed.TabConfigStrategy
import unnamed.ZoomPageTransformer

@AndroidEntryPoint
class OnBoardingActivity : HiltBaseActivity() {

    /**
     * Assigned in onCreate before any setup step runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOnBoardingBinding
    private lateinit var adapter: OnBoardingPagerAdapter
    /**
     * Created lazily by the viewModels delegate on first access and kept across configuration
     * changes.
     */
    val viewModel: FirstOpeningViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge was enabled above, so the root receives the window insets through this
        // listener.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, PaddingInsetsListener())
        // Order matters: setupViewPager reads the adapter field, so setupAdapter must run first or
        // the lateinit read throws.
        setupAdapter()
        setupViewPager()
        setupButton()
    }

    private fun setupAdapter() {
        adapter = OnBoardingPagerAdapter()
        // Pages appear in list order; titles and descriptions are resolved to strings once, here,
        // so they change only when this method runs again.
        val pages = listOf(
            OnBoardingPage(
                title = getString(R.string.title_page_01_onboarding_activity),
                imageResId = R.drawable.img_tim_slide_hello,
                description = getString(R.string.description_page_01_onboarding_activity)
            ),
            OnBoardingPage(
                title = getString(R.string.title_page_02_onboarding_activity),
                imageResId = R.drawable.img_tim_slide_read,
                description = getString(R.string.description_page_02_onboarding_activity)
            ),
            OnBoardingPage(
                title = getString(R.string.title_page_03_onboarding_activity),
                imageResId = R.drawable.img_tim_slide_test,
                description = getString(R.string.description_page_03_onboarding_activity)
            ),
            OnBoardingPage(
                title = getString(R.string.title_page_04_onboarding_activity),
                imageResId = R.drawable.img_tim_slide_alert_neutral,
                description = getString(R.string.description_page_04_onboarding_activity)
            )
        )
        // Replace the adapter's pages and refresh the whole list
        adapter.items.clear()
        adapter.items.addAll(pages)
        adapter.notifyDataSetChanged()
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            adapter = this@OnBoardingActivity.adapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // Keeps one page on each side of the current one built, so the zoom transformer has
            // neighbouring pages to act on during a swipe.
            offscreenPageLimit = 1
            setPageTransformer(ZoomPageTransformer())
            registerOnPageChangeCallback(OnBoardingPageCallback(this@OnBoardingActivity))
        }

        // attach creates the tabs and keeps them in step with the pager; the pager must already
        // hold its adapter, otherwise attach throws IllegalStateException.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigStrategy()).attach()
    }

    private fun setupButton() {
        binding.buttonNext.setOnClickListener(OnBoardingNextClickListener(this))
    }
}
