/*
 * Inflates the permissions layout and binds its skip button and list, throwing with the missing
 * view's resource name if either one is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.superchofe.R;

import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the activity_permissions views. rootView is the layout's root
 * ConstraintLayout.
 */
public final class ActivityPermissionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton buttonSkip;

    public final RecyclerView recyclerView;

    public ActivityPermissionsBinding(ConstraintLayout rootView, MaterialButton buttonSkip,
                                      RecyclerView recyclerView) {
        this.rootView = rootView;
        this.buttonSkip = buttonSkip;
        this.recyclerView = recyclerView;
    }

    /**
     * This is part of ViewBinding, so the binding can be passed wherever any binding's root is
     * wanted.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with no parent and is not attached, so the caller attaches getRoot()
     * itself.
     */
    public static ActivityPermissionsBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_permissions, null, false);
        int id;
        // Lookups run in a fixed order and stop at the first miss; id then names the missing view.
        missingId: {
            id = R.id.button_skip;
            MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
            if (buttonSkip == null) {
                break missingId;
            }

            // This is reached only if button_skip was found; when the list is missing, id is
            // R.id.recyclerView and the error names it.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ActivityPermissionsBinding((ConstraintLayout) rootView, buttonSkip, recyclerView);
        }
        // Example: with button_skip absent, id still holds R.id.button_skip, so the message ends
        // with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
