/*
 * Inflates the settings layout and resolves seven child views into final fields, so callers reach
 * each view through a typed field instead of looking it up by ID. inflate inflates the layout,
 * searches for the views one after another, and either returns a complete binding or throws. A
 * binding built by inflate therefore never holds a null view. getRoot fulfils the ViewBinding
 * contract by handing back the root for the caller to display.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.superchofe.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed references to the activity_settings views. rootView is the layout's root LinearLayout.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * inflate casts the inflated view to LinearLayout, so a layout whose root is another type
     * fails there with ClassCastException before any lookup runs.
     */
    public final LinearLayout rootView;

    public final MaterialButton buttonTimePickerReminder01;

    public final ConstraintLayout constraintLayoutPermissionsOption01;

    public final ConstraintLayout constraintLayoutProgressOption01;

    public final ConstraintLayout constraintLayoutProgressOption02;

    public final MaterialSwitch switchReminder01;

    public final TextInputEditText timeReminder01Input;

    public final MaterialToolbar toolbar;

    /**
     * Stores the given views as they are, with no checks; only inflate guarantees that none is
     * null.
     */
    public ActivitySettingsBinding(LinearLayout rootView, MaterialButton buttonTimePickerReminder01,
                                   ConstraintLayout constraintLayoutPermissionsOption01,
                                   ConstraintLayout constraintLayoutProgressOption01,
                                   ConstraintLayout constraintLayoutProgressOption02,
                                   MaterialSwitch switchReminder01,
                                   TextInputEditText timeReminder01Input, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonTimePickerReminder01 = buttonTimePickerReminder01;
        this.constraintLayoutPermissionsOption01 = constraintLayoutPermissionsOption01;
        this.constraintLayoutProgressOption01 = constraintLayoutProgressOption01;
        this.constraintLayoutProgressOption02 = constraintLayoutProgressOption02;
        this.switchReminder01 = switchReminder01;
        this.timeReminder01Input = timeReminder01Input;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's XML layout parameters are not applied and nothing is
        // attached; the caller places the returned root.
        View rootView = inflater.inflate(R.layout.activity_settings, null, false);
        // Declared outside the labeled block so its last value survives the break and reaches the
        // error message after the block.
        int id;
        // Lookups run in a fixed order and stop at the first miss; id then names the missing view.
        missingId: {
            id = R.id.button_timePicker_reminder01;
            // findChildViewById searches the views below rootView for the ID and returns null when
            // none matches, which each step turns into a break.
            MaterialButton buttonTimePickerReminder01 = ViewBindings.findChildViewById(rootView, id);
            if (buttonTimePickerReminder01 == null) {
                break missingId;
            }

            id = R.id.constraintLayout_permissionsOption01;
            ConstraintLayout constraintLayoutPermissionsOption01 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutPermissionsOption01 == null) {
                break missingId;
            }

            id = R.id.constraintLayout_progressOption01;
            ConstraintLayout constraintLayoutProgressOption01 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutProgressOption01 == null) {
                break missingId;
            }

            id = R.id.constraintLayout_progressOption02;
            ConstraintLayout constraintLayoutProgressOption02 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutProgressOption02 == null) {
                break missingId;
            }

            id = R.id.switch_reminder01;
            MaterialSwitch switchReminder01 = ViewBindings.findChildViewById(rootView, id);
            if (switchReminder01 == null) {
                break missingId;
            }

            id = R.id.timeReminder01_input;
            TextInputEditText timeReminder01Input = ViewBindings.findChildViewById(rootView, id);
            if (timeReminder01Input == null) {
                break missingId;
            }

            // If only the switch were missing, the four lookups before it would succeed and the
            // switch step would break with id set to R.id.switch_reminder01. The input and the
            // toolbar would never be searched.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views.
            return new ActivitySettingsBinding((LinearLayout) rootView, buttonTimePickerReminder01,
                    constraintLayoutPermissionsOption01, constraintLayoutProgressOption01,
                    constraintLayoutProgressOption02, switchReminder01, timeReminder01Input, toolbar);
        }
        // Turns the numeric ID into its resource name, so the message shows the view's name rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends inflation with this exception; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
