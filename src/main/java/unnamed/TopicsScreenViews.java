/*
 * Bundles the three child views a topics screen uses so that callers reach them as fields. The
 * root layout passed first is not kept.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds one screen's progress bar, list and toolbar. The references are fixed at construction.
 */
public final class TopicsScreenViews {
    /**
     * No null check is made; each argument is stored as given.
     */
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public TopicsScreenViews(CoordinatorLayout coordinatorLayout, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
    }
}
