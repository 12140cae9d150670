package unnamed;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.aboutUs.AboutUsActivity;
import dramelio.superchofe.ui.more.components.ourapps.OurAppsBottomSheetDialog;
import dramelio.superchofe.ui.settings.SettingsActivity;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Serves three unrelated callbacks through one target. The target's runtime type must match the
 * callback being invoked: a textfield.a for a(), a Class for construct(), and a SettingsActivity
 * for onMenuItemClick. Otherwise the cast throws ClassCastException.
 */
public final class SettingsMenuHandler implements ObjectConstructor, CheckableImageButton.a, Toolbar.OnMenuItemClickListener {
    public final Object target;

    public SettingsMenuHandler(Object target) {
        this.target = target;
    }

    @Override
    public void a() {
        com.google.android.material.textfield.a delegate = (com.google.android.material.textfield.a) this.target;
        CheckableImageButton checkableImageButton = delegate.u;
        // Copies the button's content description into its tooltip.
        TooltipHelper.setTooltipText(checkableImageButton, checkableImageButton.getContentDescription());
    }

    @Override
    public Object construct() {
        Class type = (Class) this.target;
        try {
            // Any exception from the allocator is rethrown unchecked, with a message naming the
            // type.
            return InstanceAllocator.INSTANCE.allocate(type);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        int i = SettingsActivity.DEFAULT_FLAGS;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_reset_values) {
            // 0 is Toast.LENGTH_SHORT. Reset only shows a message.
            Toast.makeText(settingsActivity, settingsActivity.getString(R.string.developing_feature_error), 0).show();
        } else if (itemId == R.id.action_our_apps) {
            new OurAppsBottomSheetDialog().show(settingsActivity.getSupportFragmentManager(), "OurAppsBottomSheet");
        } else if (itemId == R.id.action_share_app) {
            ShareHelper.shareApp(settingsActivity);
        } else if (itemId == R.id.action_about_us) {
            settingsActivity.startActivity(new Intent(settingsActivity, AboutUsActivity.class));
        } else {
            // Unknown item IDs return false, reporting the click as not handled.
            return false;
        }
        return true;
    }
}
