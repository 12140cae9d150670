/*
 * Holds final references to eight views of one bottom-sheet layout, handed in by the code that
 * inflates it. It looks up, inflates and changes nothing itself.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the views of a loading-then-message bottom sheet
 * (bottom_sheet_get_questions, bottom_sheet_update_wisdom). root is the layout's root
 * CoordinatorLayout.
 */
public final class GetQuestionsBottomSheetBinding {
    public final CoordinatorLayout root;

    public final MaterialButton buttonCancel;

    public final MaterialButton buttonRetry;

    /**
     * The two containers are separate fields, so a caller can set each one's visibility on its
     * own.
     */
    public final LinearLayout linearLayoutContentLoading;

    public final LinearLayout linearLayoutContentMessage;

    public final TextView textViewDescription;

    /**
     * Typed as AppCompatTextView, unlike the two plain TextViews, so callers get that subclass's
     * API without a cast.
     */
    public final AppCompatTextView textViewLoadingInfo;

    public final TextView textViewTitle;

    /**
     * Arguments are stored as given with no checks; a null passed here only fails later, where the
     * field is used.
     */
    public GetQuestionsBottomSheetBinding(CoordinatorLayout root, MaterialButton buttonCancel,
                                          MaterialButton buttonRetry,
                                          LinearLayout linearLayoutContentLoading,
                                          LinearLayout linearLayoutContentMessage,
                                          TextView textViewDescription,
                                          AppCompatTextView textViewLoadingInfo, TextView textViewTitle) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.buttonRetry = buttonRetry;
        this.linearLayoutContentLoading = linearLayoutContentLoading;
        this.linearLayoutContentMessage = linearLayoutContentMessage;
        this.textViewDescription = textViewDescription;
        this.textViewLoadingInfo = textViewLoadingInfo;
        this.textViewTitle = textViewTitle;
    }
}
