/*
 * Holds the glossary screen's views as typed final fields: the term list, the empty-state
 * LinearLayout, an icon, two texts and the toolbar.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed references to the activity_glossary views the caller uses. rootView is the layout's root
 * CoordinatorLayout.
 */
public final class ActivityGlossaryBinding {
    /**
     * Unlike the holders that declare getRoot, this one has no accessor, so callers read rootView
     * directly.
     */
    public final CoordinatorLayout rootView;

    public final ImageView imageViewMessageIcon;

    public final LinearLayout linearLayoutEmptyState;

    public final RecyclerView recyclerViewTermsList;

    public final TextView textViewMessage;

    public final TextView textViewTitle;

    public final MaterialToolbar toolbar;

    /**
     * Stores each view as given. textViewMessage and textViewTitle share a type, so their order in
     * the call is the only thing that keeps them apart.
     */
    public ActivityGlossaryBinding(CoordinatorLayout rootView, ImageView imageViewMessageIcon,
                                   LinearLayout linearLayoutEmptyState,
                                   RecyclerView recyclerViewTermsList, TextView textViewMessage,
                                   TextView textViewTitle, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.imageViewMessageIcon = imageViewMessageIcon;
        this.linearLayoutEmptyState = linearLayoutEmptyState;
        this.recyclerViewTermsList = recyclerViewTermsList;
        this.textViewMessage = textViewMessage;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
    }
}
