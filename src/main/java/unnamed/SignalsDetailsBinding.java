/*
 * Keeps the views of the signal details bottom sheet in final fields, set once by the constructor
 * exactly as passed, without lookups or null checks.
 */
package unnamed;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the bottom_sheet_signals_details views the caller uses. rootView is the
 * layout's root CoordinatorLayout.
 */
public final class SignalsDetailsBinding {
    public final CoordinatorLayout rootView;

    public final MaterialButton buttonAccept;

    public final TextView textViewDescription;

    public final TextView textViewPageIndicator;

    public final TextView textViewTitle;

    public final ViewPager2 viewPagerImages;

    /**
     * Unlike SignalOfDayBinding it does not implement ViewBinding, so callers reach the root
     * through rootView directly; every argument must come from the inflated layout.
     */
    public SignalsDetailsBinding(CoordinatorLayout rootView, MaterialButton buttonAccept,
                                 TextView textViewDescription, TextView textViewPageIndicator,
                                 TextView textViewTitle, ViewPager2 viewPagerImages) {
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.textViewDescription = textViewDescription;
        this.textViewPageIndicator = textViewPageIndicator;
        this.textViewTitle = textViewTitle;
        this.viewPagerImages = viewPagerImages;
    }
}
