package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed references to the bottom_sheet_signals_category views the caller uses. rootView is the
 * layout's root CoordinatorLayout.
 */
public final class BottomSheetSignalsCategoryBinding {
    public final CoordinatorLayout rootView;

    public final RecyclerView categoryList;

    public BottomSheetSignalsCategoryBinding(CoordinatorLayout rootView, RecyclerView categoryList) {
        this.rootView = rootView;
        this.categoryList = categoryList;
    }
}
