/*
 * Inflates the onboarding layout and binds its button, tab strip and pager, failing at once with
 * the id's name when any of them is absent. The constructor on its own just stores views that were
 * already found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import dramelio.superchofe.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the activity_on_boarding views. rootView is the layout's root
 * ConstraintLayout.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton buttonNext;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public ActivityOnBoardingBinding(ConstraintLayout rootView, MaterialButton buttonNext,
                                     TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * This satisfies ViewBinding, so generic code can get the root as a View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with no parent and is not attached, so the caller has to attach it
     * somewhere, for example with setContentView(getRoot()).
     */
    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_on_boarding, null, false);
        int id;
        // Lookups run in a fixed order and stop at the first miss; id then names the missing view.
        missingId: {
            id = R.id.button_next;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Example: if button_next and tab_layout are found but view_pager is not, id ends as
            // R.id.view_pager and the message names that resource.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityOnBoardingBinding((ConstraintLayout) rootView, buttonNext, tabLayout, viewPager);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
