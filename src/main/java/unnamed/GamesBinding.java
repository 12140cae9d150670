/*
 * Collects the views of the games tab into typed fields: a pager with a circle page indicator, a
 * chip group plus three chips, a list, a rank message block, the user's picture, position and
 * wisdom texts, and the toolbar. Like the other binding classes here, it only stores what its
 * constructor receives. It looks nothing up and changes nothing, so it is up to the caller to fill
 * it correctly.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Typed references to the fragment_games views the games tab uses. root is the layout's root
 * CoordinatorLayout.
 */
public final class GamesBinding {
    public final CoordinatorLayout root;

    public final MaterialButton rankButtonAction;

    /**
     * chip01 to chip03 are kept one by one besides chipGroupFilters, so each chip can be checked
     * or read without searching the group.
     */
    public final Chip chip01;

    public final Chip chip02;

    public final Chip chip03;

    public final ChipGroup chipGroupFilters;

    /**
     * CircleIndicator3 is the page indicator built for ViewPager2, which makes viewPager its
     * matching pager.
     */
    public final CircleIndicator3 indicator;

    /**
     * ShapeableImageView clips its picture to its shape appearance, so the profile image can be
     * drawn with that shape without cropping the bitmap first.
     */
    public final ShapeableImageView imageViewProfile;

    public final LinearLayout linearLayoutRankMessage;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView textViewPosition;

    public final TextView textViewRankMessageDescription;

    public final TextView textViewRankMessageTitle;

    public final TextView textViewWisdom;

    public final MaterialToolbar toolbar;

    public final ViewPager2 viewPager;

    /**
     * Takes seventeen views in field order. The four TextViews share a type, and so do the three
     * Chips, so a swapped argument compiles silently and wires the wrong view.
     */
    public GamesBinding(CoordinatorLayout root, MaterialButton rankButtonAction, Chip chip01, Chip chip02,
                        Chip chip03, ChipGroup chipGroupFilters, CircleIndicator3 indicator,
                        ShapeableImageView imageViewProfile, LinearLayout linearLayoutRankMessage,
                        ProgressBar progressBar, RecyclerView recyclerView, TextView textViewPosition,
                        TextView textViewRankMessageDescription, TextView textViewRankMessageTitle,
                        TextView textViewWisdom, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.rankButtonAction = rankButtonAction;
        this.chip01 = chip01;
        this.chip02 = chip02;
        this.chip03 = chip03;
        this.chipGroupFilters = chipGroupFilters;
        this.indicator = indicator;
        this.imageViewProfile = imageViewProfile;
        this.linearLayoutRankMessage = linearLayoutRankMessage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textViewPosition = textViewPosition;
        this.textViewRankMessageDescription = textViewRankMessageDescription;
        this.textViewRankMessageTitle = textViewRankMessageTitle;
        this.textViewWisdom = textViewWisdom;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
