package unnamed

import android.view.View
import dramelio.superchofe.ui.main.components.dialogs.SignalOfDayDialog

/**
 * The accept button closes the signal of the day.
 */
class AcceptClickListener(
    private val dialog: SignalOfDayDialog,
    private val binding: SignalOfDayBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
