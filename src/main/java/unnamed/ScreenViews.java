/*
 * Holds references to a screen's progress bar, RecyclerView and toolbar; the CoordinatorLayout
 * root passed to the constructor is accepted but not stored.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ScreenViews {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ScreenViews(
            final CoordinatorLayout root,
            final ProgressBar progressBar,
            final RecyclerView recyclerView,
            final MaterialToolbar toolbar
    ) {
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
