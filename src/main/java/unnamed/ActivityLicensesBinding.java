/*
 * Holds the licences screen's root, list and toolbar as typed final fields.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed references to the activity_licenses views the caller uses. rootView is the layout's root
 * CoordinatorLayout.
 */
public final class ActivityLicensesBinding {
    public final CoordinatorLayout rootView;

    public final RecyclerView licensesList;

    public final MaterialToolbar toolbar;

    /**
     * Stores the three views as given, with no lookup or null check.
     */
    public ActivityLicensesBinding(CoordinatorLayout rootView, RecyclerView licensesList,
                                   MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.licensesList = licensesList;
        this.toolbar = toolbar;
    }

    /**
     * Returns the rootView that was passed to the constructor.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
