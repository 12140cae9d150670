/*
 * Holds four already-found views of the about-us screen so callers reach them by field rather than
 * by id lookup; nothing here inflates or searches the layout.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the activity_about_us views the caller uses. rootView is the layout's root
 * LinearLayout.
 */
public final class ActivityAboutUsBinding {
    public final LinearLayout rootView;

    public final MaterialButton buttonJoinSupportGroup;

    public final TextView textViewAppVersion;

    public final MaterialToolbar toolbar;

    /**
     * Stores each view exactly as given, null included; no view is looked up or checked.
     */
    public ActivityAboutUsBinding(LinearLayout rootView, MaterialButton buttonJoinSupportGroup,
                                  TextView textViewAppVersion, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonJoinSupportGroup = buttonJoinSupportGroup;
        this.textViewAppVersion = textViewAppVersion;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same rootView object that was passed to the constructor.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
