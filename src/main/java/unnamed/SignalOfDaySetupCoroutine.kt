package unnamed

import android.os.Build
import android.text.Layout
import androidx.core.view.isGone
import androidx.viewpager2.widget.ViewPager2
import dramelio.superchofe.ui.main.components.dialogs.SignalOfDayDialog

private suspend fun setupUI(dialog: SignalOfDayDialog, item: Signal) = with(dialog) {
    binding.let { binding ->
        binding.viewPagerImages.apply {
            adapter = MagazinePagerAdapter(item.content.images)

            // Auto-scroll runs only with two or more images; a single page has nowhere to scroll.
            if (item.content.images.size > 1) {
                val images = item.content.images
                autoScrollRunnable = AutoScrollRunnable(dialog, images.size)
                currentItem = 0
                // The first auto-scroll step fires 2500 ms after setup.
                dialog.handler.postDelayed(autoScrollRunnable, 2500)
            }
            // The indicator is 1-based, so it shows page 1 of N before any page change.
            setPageIndicator(1, item.content.images.size)

            binding.chipCategory.text =
                viewModel.categoryNameUseCase.repository.dao.getCategoryNameById(item.type.categoryId)
            binding.chipCode.also {
                // "N/A" means no code, so only the name is shown; otherwise the chip reads "code -
                // name".
                it.text = if(item.type.code != "N/A")
                    String.format("${item.type.code} - ${item.type.name}")
                else "${item.type.name}"
                // Hides the code chip when it would repeat the category text.
                if (binding.chipCategory.text == it.text) it.isGone = true
            }
            binding.textTitle.text = item.content.title
            binding.textTitle.isSelected = true
            binding.textDescription.text = item.content.description
            // Justificar el texto en Android 10+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.textDescription.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            }

            binding.viewPagerImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val totalPages = item.content.images.size
                    // position is 0-based, e.g. position 2 of 5 pages shows 3 of 5.
                    setPageIndicator(position + 1, totalPages)
                }
            })
        }
    }
}
