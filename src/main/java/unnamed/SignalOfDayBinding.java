/*
 * Holds the views of the signal-of-the-day dialog layout as final fields and exposes the root
 * through the ViewBinding contract. The constructor stores each reference as passed, with no
 * lookups or null checks, so the caller must hand in views already found in the inflated layout.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

/**
 * Typed references to the dialog_signal_of_day views. SignalOfDayDialog binds them itself;
 * rootView is the layout's root ConstraintLayout.
 */
public final class SignalOfDayBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button buttonAccept;

    public final MaterialCardView cardViewResult;

    public final Chip chipCategory;

    public final Chip chipCode;

    public final TextView textDescription;

    public final TextView textTitle;

    public final TextView pageIndicator;

    public final ViewPager2 viewPagerImages;

    public SignalOfDayBinding(ConstraintLayout rootView, Button buttonAccept,
                              MaterialCardView cardViewResult, Chip chipCategory, Chip chipCode,
                              TextView textDescription, TextView textTitle, TextView pageIndicator,
                              ViewPager2 viewPagerImages) {
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.cardViewResult = cardViewResult;
        this.chipCategory = chipCategory;
        this.chipCode = chipCode;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.pageIndicator = pageIndicator;
        this.viewPagerImages = viewPagerImages;
    }

    /**
     * Returns the root given to the constructor, as ViewBinding requires, so code written against
     * ViewBinding can reach the layout without knowing its concrete type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
