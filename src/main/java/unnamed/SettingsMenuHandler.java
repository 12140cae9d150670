/*
 * Routes clicks on the settings toolbar menu to one of four actions on the owning activity: a
 * placeholder message, a bottom sheet, app sharing or the about screen.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.aboutUs.AboutUsActivity;
import dramelio.superchofe.ui.more.components.ourapps.OurAppsBottomSheetDialog;
import dramelio.superchofe.ui.settings.SettingsActivity;

/**
 * Handles the settings toolbar menu. The target must be a SettingsActivity, or the cast throws
 * ClassCastException.
 */
public final class SettingsMenuHandler implements Toolbar.OnMenuItemClickListener {
    public final Object target;

    public SettingsMenuHandler(Object target) {
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_reset_values) {
            // Reset only shows a message.
            Toast.makeText(settingsActivity, settingsActivity.getString(R.string.developing_feature_error), Toast.LENGTH_SHORT).show();
        } else if (itemId == R.id.action_our_apps) {
            // The tag names the sheet inside the activity's fragment manager.
            new OurAppsBottomSheetDialog().show(settingsActivity.getSupportFragmentManager(), "OurAppsBottomSheet");
        } else if (itemId == R.id.action_share_app) {
            ShareHelper.shareApp(settingsActivity);
        } else if (itemId == R.id.action_about_us) {
            settingsActivity.startActivity(new Intent(settingsActivity, AboutUsActivity.class));
        } else {
            // Other item IDs return false, so the click is reported as not consumed. Every matched
            // branch falls through to return true.
            return false;
        }
        return true;
    }
}
