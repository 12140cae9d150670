package unnamed

import android.content.DialogInterface

/**
 * Positive button of a prompt dialog: runs the prompt's action.
 */
class LicensesPositiveListener(private val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        action()
    }
}
