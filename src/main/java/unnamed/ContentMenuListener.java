/*
 * Handles toolbar menu clicks for the content screen. The about-us item starts another activity,
 * and the info item builds and shows a dialog about the current topic. Both return true to consume
 * the click, while any other item returns false so that other handlers can take it. The dialog
 * title is formatted from the topic's order. The message is formatted from the topic name and the
 * view model's topic progress as a whole percentage.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.aboutUs.AboutUsActivity;
import dramelio.superchofe.ui.topics.content.ContentActivity;

import java.util.Arrays;

public final class ContentMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ContentActivity activity;

    public ContentMenuListener(ContentActivity contentActivity) {
        this.activity = contentActivity;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        final ContentActivity contentActivity = this.activity;
        if (itemId == R.id.action_about_us) {
            contentActivity.startActivity(new Intent(contentActivity, AboutUsActivity.class));
            return true;
        }
        if (itemId != R.id.action_info) {
            return false;
        }
        String titleFormat = contentActivity.getString(R.string.title_content_info_dialog);
        titleFormat.getClass();
        Topic topic = contentActivity.topic;
        // The order is turned into a string first, so the title format receives it as text.
        String title = String.format(titleFormat, Arrays.copyOf(new Object[]{String.valueOf(topic.order)}, 1));
        String messageFormat = contentActivity.getString(R.string.message_content_info_dialog);
        messageFormat.getClass();
        String topicName = contentActivity.topic.name;
        Topic value = contentActivity.getViewModel().getTopic().getValue();
        // Progress comes from the view model's current value and falls back to 0 when that is
        // null. It is truncated rather than rounded, so 0.756 gives (int) 75.6 = 75.
        String message = String.format(messageFormat, Arrays.copyOf(new Object[]{topicName, Integer.valueOf((int) ((value != null ? value.progress : 0.0f) * 100.0f))}, 2));
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(contentActivity);
        alertBuilder.setTitle(title);
        alertBuilder.setMessage(message);
        // With no listener the button only dismisses the dialog.
        alertBuilder.setPositiveButton(contentActivity.getString(R.string.action_accept), null);
        alertBuilder.create().show();
        return true;
    }
}
