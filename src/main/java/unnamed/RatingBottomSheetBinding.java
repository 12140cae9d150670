/*
 * Holds the views of the rating bottom sheet; the constructor fills each final field once.
 */
package unnamed;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the bottom_sheet_rating views the caller uses. rootView is the layout's root
 * CoordinatorLayout.
 */
public final class RatingBottomSheetBinding {
    /**
     * rootView is the view a caller shows; the other fields are views inside that layout.
     */
    public final CoordinatorLayout rootView;

    public final RatingBar ratingBar;

    public final MaterialButton sendButton;

    public final TextInputEditText textInputEditText;

    public final TextInputLayout textInputLayout;

    public final TextView titleView;

    /**
     * Arguments are stored in the order given with no checks. textInputEditText and
     * textInputLayout are different types, but ratingBar, sendButton and titleView must still
     * match the field names they go to.
     */
    public RatingBottomSheetBinding(CoordinatorLayout rootView, RatingBar ratingBar,
                                    MaterialButton sendButton, TextInputEditText textInputEditText,
                                    TextInputLayout textInputLayout, TextView titleView) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.sendButton = sendButton;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.titleView = titleView;
    }
}
