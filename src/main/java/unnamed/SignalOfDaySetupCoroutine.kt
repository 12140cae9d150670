/*
 * Fills the signal-of-day dialog from a signal and its group. It sets up an image pager with a
 * page indicator, and a delayed auto-scroll when there are several images. It then sets the
 * category and code chips, the title and the justified description. SignalOfDaySetupCoroutine is
 * the suspend entry point that passes the view model's signal to setupUI.
 */
package unnamed

import android.os.Build
import android.text.Layout
import androidx.core.view.isGone
import androidx.viewpager2.widget.ViewPager2
import dramelio.superchofe.ui.main.components.dialogs.SignalOfDayDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun setupUI(dialog: SignalOfDayDialog, item: SignalWithGroup) = with(dialog) {
    binding.let { binding ->
        binding.viewPagerImages.apply {
            adapter = MagazinePagerAdapter(item.signal.images)

            // Auto-scroll starts only with two or more images; the runnable gets the dialog and
            // page count and is posted once on the dialog's handler after 2500 ms.
            if (item.signal.images.size > 1) {
                val images = item.signal.images
                val autoScrollRunnable = AutoScrollRunnable(dialog, images.size)
                currentItem = 0
                dialog.handler.postDelayed(autoScrollRunnable, 2500)
            }
            // The indicator is 1-based, so three images start as page 1 of 3.
            setPageIndicator(1, item.signal.images.size)

            binding.chipCategory.text =
                viewModel.categoryNameUseCase.getCategoryName(item.group.categoryId)
            binding.chipCode.also {
                // A code of "N/A" shows the name alone; code "B2" with name "Stop" shows "B2 -
                // Stop".
                it.text = if(item.group.code != "N/A")
                    "${item.group.code} - ${item.group.name}"
                else "${item.group.name}"
                // Hides the code chip when its text repeats the category chip.
                if (binding.chipCategory.text == it.text) it.isGone = true
            }
            binding.textTitle.text = item.signal.title
            binding.textTitle.isSelected = true
            binding.textDescription.text = item.signal.description
            // Justificar el texto en Android 10+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.textDescription.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            }

            binding.viewPagerImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val totalPages = item.signal.images.size
                    // ViewPager2 positions are 0-based, so the third page shows 3.
                    setPageIndicator(position + 1, totalPages)
                }
            })
        }
    }
}

/**
 * Fills the dialog with the view model's signal; without a signal the dialog stays empty.
 */
class SignalOfDaySetupCoroutine(
    private val dialog: SignalOfDayDialog,
    private val viewModel: SignalOfDayViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val signal = viewModel.signal ?: return
        setupUI(dialog, signal)
    }
}
