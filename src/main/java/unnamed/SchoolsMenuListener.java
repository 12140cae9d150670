/*
 * Handles clicks on the schools toolbar menu by matching the clicked item's ID against three
 * actions. Each action uses the fragment's own context or child fragment manager. A handled ID
 * returns true to consume the click. Any other ID returns false, so other menu handlers still get
 * it.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.aboutUs.AboutUsActivity;
import dramelio.superchofe.ui.more.components.ourapps.OurAppsBottomSheetDialog;
import dramelio.superchofe.ui.schools.SchoolsFragment;

/**
 * Toolbar menu of the schools screen: our apps, share the app, about us.
 */
public final class SchoolsMenuListener implements Toolbar.OnMenuItemClickListener {
    public final SchoolsFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        if (itemId == R.id.action_our_apps) {
            // Uses the child fragment manager, so the sheet belongs to this fragment, and tags it
            // so it can be found again by that name.
            new OurAppsBottomSheetDialog().show(fragment.getChildFragmentManager(), "OurAppsBottomSheet");
            return true;
        } else if (itemId == R.id.action_share_app) {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // item is clicked.
            ShareHelper.shareApp(fragment.requireContext());
            return true;
        } else if (itemId == R.id.action_about_us) {
            fragment.startActivity(new Intent(fragment.requireContext(), AboutUsActivity.class));
            return true;
        } else {
            return false;
        }
    }

    public SchoolsMenuListener(SchoolsFragment fragment) {
        this.fragment = fragment;
    }
}
