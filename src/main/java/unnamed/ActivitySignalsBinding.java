/*
 * Inflates the signals layout and exposes its filter chip group, filter button, progress bar, list
 * and toolbar as final fields under a CoordinatorLayout root. inflate looks up the five views in
 * turn and returns a binding only when all are present. Otherwise it throws with the first missing
 * view's name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dramelio.superchofe.R;

/**
 * Typed references to the activity_signals views the caller uses. rootView is the layout's root
 * CoordinatorLayout.
 */
public final class ActivitySignalsBinding {
    /**
     * Filled by casting the inflated view, so the layout root has to be a CoordinatorLayout or
     * inflate fails with ClassCastException.
     */
    public final CoordinatorLayout rootView;

    public final ChipGroup chipGroupCurrentFilter;

    public final FloatingActionButton fabFilters;

    public final ProgressBar progressBarSignals;

    public final RecyclerView recyclerViewSignalsList;

    public final MaterialToolbar toolbar;

    /**
     * Stores the views unchecked; only inflate ensures they are non-null.
     */
    public ActivitySignalsBinding(CoordinatorLayout rootView, ChipGroup chipGroupCurrentFilter,
                                  FloatingActionButton fabFilters, ProgressBar progressBarSignals,
                                  RecyclerView recyclerViewSignalsList, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.chipGroupCurrentFilter = chipGroupCurrentFilter;
        this.fabFilters = fabFilters;
        this.progressBarSignals = progressBarSignals;
        this.recyclerViewSignalsList = recyclerViewSignalsList;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivitySignalsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        View rootView = inflater.inflate(R.layout.activity_signals, null, false);
        // Kept outside the labeled block so its last value is still in scope after the break.
        int id;
        // Lookups run in a fixed order and stop at the first miss, which the message names.
        missingId: {
            id = R.id.chipGroup_currentFilter;
            ChipGroup chipGroupCurrentFilter = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupCurrentFilter == null) {
                break missingId;
            }

            id = R.id.fab_filters;
            FloatingActionButton fabFilters = ViewBindings.findChildViewById(rootView, id);
            if (fabFilters == null) {
                break missingId;
            }

            id = R.id.progressBar_signals;
            ProgressBar progressBarSignals = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSignals == null) {
                break missingId;
            }

            id = R.id.recyclerView_signalsList;
            RecyclerView recyclerViewSignalsList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSignalsList == null) {
                break missingId;
            }

            // R.id.toolbar is the same ID the settings binding looks up, so both layouts must
            // declare a view under it; each lookup searches only its own inflated tree.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all five lookups returned views.
            return new ActivitySignalsBinding((CoordinatorLayout) rootView, chipGroupCurrentFilter,
                    fabFilters, progressBarSignals, recyclerViewSignalsList, toolbar);
        }
        // Converts the failed ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends inflation; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
