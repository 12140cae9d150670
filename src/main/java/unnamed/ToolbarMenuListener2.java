/*
 * Handles toolbar menu clicks for one of two hosts, chosen by the which code. Code 0 casts the
 * target to EditProfileActivity and handles our-apps, share and about-us. Any other code casts it
 * to MoreFragment and also handles settings. Each branch returns true for an item it handles. For
 * any other item id it returns false, so the toolbar can pass the click on.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.aboutUs.AboutUsActivity;
import dramelio.superchofe.ui.auth.editProfile.EditProfileActivity;
import dramelio.superchofe.ui.more.MoreFragment;
import dramelio.superchofe.ui.more.components.ourapps.OurAppsBottomSheetDialog;
import dramelio.superchofe.ui.settings.SettingsActivity;

public final class ToolbarMenuListener2 implements Toolbar.OnMenuItemClickListener {
    public final int which;
    public final Object target;

    public ToolbarMenuListener2(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (which) {
            case 0:
                EditProfileActivity activity = (EditProfileActivity) target;
                int itemId = item.getItemId();
                if (itemId == R.id.action_our_apps) {
                    // An activity shows the dialog through its support fragment manager, under the
                    // tag OurAppsBottomSheet.
                    new OurAppsBottomSheetDialog().show(activity.getSupportFragmentManager(), "OurAppsBottomSheet");
                    return true;
                }
                if (itemId == R.id.action_share_app) {
                    ShareHelper.shareApp(activity);
                    return true;
                }
                if (itemId != R.id.action_about_us) {
                    return false;
                }
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                return true;
            default:
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the item is clicked.
                MoreFragment fragment = (MoreFragment) target;
                int fragmentItemId = item.getItemId();
                if (fragmentItemId == R.id.action_settings) {
                    fragment.startActivity(new Intent(fragment.requireContext(), SettingsActivity.class));
                    return true;
                }
                if (fragmentItemId == R.id.action_our_apps) {
                    // The fragment uses its child fragment manager, so the dialog belongs to this
                    // fragment and not to the host activity.
                    new OurAppsBottomSheetDialog().show(fragment.getChildFragmentManager(), "OurAppsBottomSheet");
                    return true;
                }
                if (fragmentItemId == R.id.action_share_app) {
                    ShareHelper.shareApp(fragment.requireContext());
                    return true;
                }
                if (fragmentItemId != R.id.action_about_us) {
                    return false;
                }
                fragment.startActivity(new Intent(fragment.requireContext(), AboutUsActivity.class));
                return true;
        }
    }
}
