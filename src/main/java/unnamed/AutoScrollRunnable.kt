package unnamed

import android.os.Handler
import androidx.viewpager2.widget.ViewPager2
import dramelio.superchofe.ui.main.components.dialogs.SignalOfDayDialog

/**
 * Moves the image pager one page on every 2500 ms, back to the first page after the last, and
 * posts itself again on the owner's handler; removing the handler's callbacks stops it.
 */
class AutoScrollRunnable(
    private val pager: () -> ViewPager2,
    private val handler: Handler,
    private val pageCount: Int
) : Runnable {

    constructor(dialog: SignalOfDayDialog, pageCount: Int) :
        this({ dialog.binding.viewPagerImages }, dialog.handler, pageCount)

    override fun run() {
        val viewPager = pager()
        viewPager.currentItem = (viewPager.currentItem + 1) % pageCount
        handler.postDelayed(this, 2500)
    }
}
