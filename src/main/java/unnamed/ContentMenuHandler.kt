/*
 * Serves as the locked-row callback: it shows a dialog built from string resources that has a
 * single accept button. The button's listener is null, so a tap only closes the dialog. The tapped
 * item is never read.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import dramelio.superchofe.R
import dramelio.superchofe.ui.topics.content.ContentActivity

/**
 * Tells the user that an item beyond the first needs a licence.
 */
class ContentMenuHandler(
    private val activity: ContentActivity
) : (TopicContentModel) -> Unit {
    override fun invoke(item: TopicContentModel) {
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.title_locked_content_dialog))
            .setMessage(activity.getString(R.string.message_locked_content_dialog))
            .setPositiveButton(activity.getString(R.string.action_accept), null)
            .show()
    }
}
