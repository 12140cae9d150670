package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed references to the bottom_sheet_support views the caller uses. rootView is the layout's root
 * CoordinatorLayout.
 */
public final class BottomSheetSupportBinding {
    public final CoordinatorLayout rootView;

    public final RecyclerView recyclerViewOptions;

    public BottomSheetSupportBinding(CoordinatorLayout rootView, RecyclerView recyclerViewOptions) {
        this.rootView = rootView;
        this.recyclerViewOptions = recyclerViewOptions;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
