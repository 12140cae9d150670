package unnamed

import androidx.lifecycle.lifecycleScope
import dramelio.superchofe.ui.more.components.support.SupportBottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap on a support option: SupportOptionsHandler opens the chosen group and closes the sheet.
 * section names the sheet (3, support).
 */
internal class SupportOptionClickAction(
    val section: Int,
    private val parentBottomSheet: SupportBottomSheetDialog
) : (OptionItem) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(option: OptionItem) {
        parentBottomSheet.lifecycleScope.launch(
            block = SupportOptionsHandler(option, parentBottomSheet, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
