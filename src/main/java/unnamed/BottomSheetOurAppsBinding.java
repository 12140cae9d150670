package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed references to the bottom_sheet_our_apps views the caller uses. rootView is the layout's root
 * CoordinatorLayout.
 */
public final class BottomSheetOurAppsBinding {
    public final CoordinatorLayout rootView;

    public final RecyclerView recyclerViewOptions;

    public BottomSheetOurAppsBinding(CoordinatorLayout rootView, RecyclerView recyclerViewOptions) {
        this.rootView = rootView;
        this.recyclerViewOptions = recyclerViewOptions;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
