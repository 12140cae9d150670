/*
 * Handles toolbar menu items on the topics screen. Three item ids each lead to one action: showing
 * the other-apps sheet, sharing the app, or opening the about screen. Those ids return true. Any
 * other item returns false, so the toolbar can pass it on to other handlers.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.aboutUs.AboutUsActivity;
import dramelio.superchofe.ui.more.components.ourapps.OurAppsBottomSheetDialog;
import dramelio.superchofe.ui.topics.main.TopicsFragment;

public final class TopicsMenuListener implements Toolbar.OnMenuItemClickListener {
    public final TopicsFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        TopicsFragment topicsFragment = fragment;

        if (itemId == R.id.action_our_apps) {
            // The sheet is shown on the child fragment manager under a fixed tag, which ties it to
            // this fragment's lifetime.
            new OurAppsBottomSheetDialog().show(topicsFragment.getChildFragmentManager(), "OurAppsBottomSheet");

            return true;
        } else if (itemId == R.id.action_share_app) {
            ShareHelper.shareApp(topicsFragment.requireContext());

            return true;
        } else if (itemId == R.id.action_about_us) {
            topicsFragment.startActivity(new Intent(topicsFragment.requireContext(), AboutUsActivity.class));

            return true;
        } else {
            return false;
        }
    }

    public TopicsMenuListener(TopicsFragment fragment) {
        this.fragment = fragment;
    }
}
