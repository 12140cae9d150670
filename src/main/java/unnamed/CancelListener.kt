package unnamed

import android.content.DialogInterface

/**
 * Negative button of a prompt dialog: only closes it.
 */
class CancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
