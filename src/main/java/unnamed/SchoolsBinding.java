/*
 * Inflates the fragment_schools layout and finds its eight child views by ID, handing them back as
 * one object with final typed fields. inflate is the entry point: it inflates the layout, attaches
 * it to the parent by hand if asked, and then looks up the views in a fixed order. It either
 * returns a filled binding or throws, naming the first ID it could not find. getRoot returns the
 * same root view under which every field was found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dramelio.superchofe.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the fragment_schools views the caller uses. rootView is the layout's root
 * CoordinatorLayout.
 */
public final class SchoolsBinding {
    public final CoordinatorLayout rootView;

    public final MaterialButton buttonRetry;

    public final ImageView imageViewMessageIcon;

    public final LinearLayout linearLayoutContentMessage;

    public final ProgressBar progressBarSchools;

    public final RecyclerView recyclerViewSchools;

    public final TextView textViewMessageDescription;

    public final TextView textViewMessageTitle;

    public final MaterialToolbar toolbar;

    /**
     * Stores each view as given, with no checks. inflate calls it only after every lookup has
     * found its view, so a binding built there never holds a null field.
     */
    public SchoolsBinding(CoordinatorLayout rootView, MaterialButton buttonRetry,
                          ImageView imageViewMessageIcon, LinearLayout linearLayoutContentMessage,
                          ProgressBar progressBarSchools, RecyclerView recyclerViewSchools,
                          TextView textViewMessageDescription, TextView textViewMessageTitle,
                          MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
        this.imageViewMessageIcon = imageViewMessageIcon;
        this.linearLayoutContentMessage = linearLayoutContentMessage;
        this.progressBarSchools = progressBarSchools;
        this.recyclerViewSchools = recyclerViewSchools;
        this.textViewMessageDescription = textViewMessageDescription;
        this.textViewMessageTitle = textViewMessageTitle;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root the caller should hand back as the fragment's content view; every other
     * field lies somewhere inside it.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it.
     */
    public static SchoolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent.
        // That root is the view the final cast to CoordinatorLayout expects, and the view the
        // child lookups search under.
        View rootView = inflater.inflate(R.layout.fragment_schools, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // Each step stores its ID in id before searching, so the message below names the first
        // view that was not found.
        missingId: {
            id = R.id.button_retry;
            // findChildViewById searches only the views below rootView. The cast throws
            // ClassCastException if the view with this ID has a different type.
            MaterialButton buttonRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            id = R.id.imageView_messageIcon;
            ImageView imageViewMessageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewMessageIcon == null) {
                break missingId;
            }

            id = R.id.linearLayout_contentMessage;
            LinearLayout linearLayoutContentMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContentMessage == null) {
                break missingId;
            }

            id = R.id.progressBar_schools;
            ProgressBar progressBarSchools = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarSchools == null) {
                break missingId;
            }

            id = R.id.recyclerView_schools;
            RecyclerView recyclerViewSchools = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSchools == null) {
                break missingId;
            }

            id = R.id.textView_messageDescription;
            TextView textViewMessageDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewMessageDescription == null) {
                break missingId;
            }

            id = R.id.textView_messageTitle;
            TextView textViewMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewMessageTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root cast holds only while the
            // layout's top element is a CoordinatorLayout.
            return new SchoolsBinding((CoordinatorLayout) rootView, buttonRetry, imageViewMessageIcon,
                    linearLayoutContentMessage, progressBarSchools, recyclerViewSchools,
                    textViewMessageDescription, textViewMessageTitle, toolbar);
        }
        // Turns the numeric ID kept in id into its full resource name, such as one ending in
        // id/toolbar, so the message is readable.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a binding with some fields missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
