package unnamed

import androidx.core.os.bundleOf
import dramelio.superchofe.ui.signals.SignalsActivity
import dramelio.superchofe.ui.signals.components.SignalsDetailsBottomSheetFragment

/**
 * Opens the detail sheet of the tapped signal. The key matches the "signal_with_group" lookup in
 * SignalsDetailsBottomSheetFragment.
 */
class SignalsAdapterCallback(
    private val activity: SignalsActivity
) : (SignalWithGroup) -> Unit {
    override fun invoke(item: SignalWithGroup) {
        SignalsDetailsBottomSheetFragment().apply {
            arguments = bundleOf("signal_with_group" to item)
        }.show(activity.supportFragmentManager, "SignalsDetailsBottomSheet")
    }
}
