/*
 * RecyclerView adapter for a ranked list of player statistics. Each row gets a profile image
 * loaded by Glide, a padded rank, a nickname and a wisdom-point count animated up from zero.
 * onCreateViewHolder inflates the row layout and checks every required child before building the
 * binding. updateItems swaps the whole list, and each holder keeps its running counter animator so
 * a rebind can stop it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dramelio.superchofe.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PlayerStatsAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount returns 0 before the first updateItems call.
     */
    public List<StatisticsItem> items = Collections.emptyList();

    /**
     * Holds the row binding plus the animator currently counting up its points text, so a recycled
     * holder can stop the previous row's count.
     */
    public static final class StatsViewHolder extends RecyclerView.ViewHolder {

        public final ItemPlayerStatisticsBinding binding;

        private ValueAnimator counterAnimator;

        public StatsViewHolder(ItemPlayerStatisticsBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Replaces the rows with the given ranking.
     */
    public final void updateItems(List<StatisticsItem> newItems) {
        this.items = newItems;
        // The list reference is stored as given. notifyDataSetChanged rebinds every visible row,
        // restarting each points animation.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatsViewHolder statsHolder = (StatsViewHolder) holder;
        StatisticsItem item = this.items.get(position);

        ItemPlayerStatisticsBinding binding = statsHolder.binding;
        ShapeableImageView imageView = binding.imageViewPlayerImage;
        RequestManager requestManager = Glide.with(imageView.getContext());

        // The row's image path is appended to a fixed prefix to form the URL that Glide loads.
        String imageUrl = "https://storage.example/storage/v1/object/public/profile-images/".concat(item.getImagePath());

        RequestBuilder<Drawable> request = requestManager.load(imageUrl);

        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        transitionOptions.crossFade();

        RequestBuilder<Drawable> options = request.transition(transitionOptions);

        // centerCrop fills the shaped image view, and into starts the load, replacing any request
        // earlier bound to this recycled view.
        options.centerCrop().into(imageView);

        // The rank is the position + 1 padded to two digits: 1 shows as "01" and 123 as "123". The padded
        // string then serves as a format string with no arguments, and digits alone pass through
        // unchanged.
        binding.textViewPlayerPosition.setText(String.format(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(statsHolder.getBindingAdapterPosition() + 1)}, 1)), Arrays.copyOf(new Object[0], 0)));

        binding.textViewPlayerNickname.setText(item.nickname);

        AppCompatTextView textViewWisdomPoints = binding.textViewWisdomPoints;

        // A recycled holder may still be animating the previous item's points; cancelling keeps
        // that animator from writing into the reused text view.
        if (statsHolder.counterAnimator != null) {
            statsHolder.counterAnimator.cancel();
        }
        // Counts from 0 to the item's points over 1500 ms. The overshoot interpolator with tension
        // 0.5 runs slightly past the target before settling, and CounterAnimationListener receives
        // each frame for the points text view.
        ValueAnimator animator = ValueAnimator.ofInt(0, item.wisdomPoints);
        statsHolder.counterAnimator = animator;
        animator.setDuration(1500L);
        animator.setInterpolator(new OvershootInterpolator(0.5f));
        animator.addUpdateListener(new CounterAnimationListener(textViewWisdomPoints));
        animator.start();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_player_statistics, parent, false);

        // missingId follows the view currently being looked up, so the exception names the first
        // required child that the inflated layout lacks.
        int missingId = R.id.constraintLayout_main;
        // The main constraint layout is only checked for presence; it is not passed into the
        // binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout_main)) != null) {
            missingId = R.id.imageView_playerImage;
            ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageView_playerImage);
            if (imageView != null) {
                missingId = R.id.textView_playerNickname;
                MaterialTextView textView_playerNickname = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.textView_playerNickname);
                if (textView_playerNickname != null) {
                    missingId = R.id.textView_playerPosition;
                    MaterialTextView textView_playerPosition = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.textView_playerPosition);
                    if (textView_playerPosition != null) {
                        missingId = R.id.textView_wisdomPoints;
                        AppCompatTextView textView_wisdomPoints = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textView_wisdomPoints);
                        if (textView_wisdomPoints != null) {
                            // The root is cast to MaterialCardView, so the layout's top element
                            // must be one.
                            return new StatsViewHolder(new ItemPlayerStatisticsBinding((MaterialCardView) view, imageView, textView_playerNickname, textView_playerPosition, textView_wisdomPoints));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
