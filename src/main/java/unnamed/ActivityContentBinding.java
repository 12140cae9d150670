/*
 * Holds the content screen's toolbar, list and loading bar so callers reach them by field; no
 * lookup or null check happens here.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed references to the activity_content views the caller uses. root is the layout's root
 * LinearLayout.
 */
public final class ActivityContentBinding {
    public final LinearLayout root;

    public final ProgressBar progressBarLoadingData;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    /**
     * Stores each view as given; all fields are final, so a new instance is needed for a new
     * layout.
     */
    public ActivityContentBinding(LinearLayout root, ProgressBar progressBarLoadingData,
                                  RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.progressBarLoadingData = progressBarLoadingData;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
