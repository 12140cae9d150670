/*
 * Holds final references to four views passed in by the code that inflates the layout; it looks up
 * and changes nothing.
 */
package unnamed;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the bottom_sheet_glossary_details views the caller uses. rootView is the
 * layout's root CoordinatorLayout.
 */
public final class GlossaryTermBinding {
    public final CoordinatorLayout rootView;

    public final MaterialButton buttonAccept;

    public final TextView textViewDescription;

    public final TextView textViewName;

    /**
     * Each argument is stored as given; nothing is checked for null here.
     */
    public GlossaryTermBinding(CoordinatorLayout rootView, MaterialButton buttonAccept,
                               TextView textViewDescription, TextView textViewName) {
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.textViewDescription = textViewDescription;
        this.textViewName = textViewName;
    }
}
