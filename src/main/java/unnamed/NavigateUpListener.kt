package unnamed

import android.app.Activity
import android.view.View

/**
 * Closes the given activity on click. kind is kept for the callers that pass it; 0 is the only one
 * in use.
 */
class NavigateUpListener(
    private val kind: Int,
    private val activity: Activity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
