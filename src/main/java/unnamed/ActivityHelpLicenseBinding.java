/*
 * Holds the help-and-license screen's root, floating action button and toolbar as typed final
 * fields.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed references to the activity_help_license views the caller uses. rootView is the layout's
 * root CoordinatorLayout.
 */
public final class ActivityHelpLicenseBinding {
    public final CoordinatorLayout rootView;

    public final FloatingActionButton fab;

    public final MaterialToolbar toolbar;

    /**
     * Stores the three views as given, without any lookup or null check.
     */
    public ActivityHelpLicenseBinding(CoordinatorLayout rootView, FloatingActionButton fab,
                                      MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    /**
     * Returns rootView, the same object that was passed in.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
