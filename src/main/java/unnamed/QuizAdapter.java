/*
 * RecyclerView adapter that shows one card per TestResult, with its title, its score and a start
 * or retry button. items and unlocked are public fields read on each bind, so a caller that
 * replaces them must trigger a refresh for the list to change. Each button click goes to a
 * ClickListener built from the listener, the item, the holder and this adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dramelio.superchofe.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.Collections;
import java.util.List;

public final class QuizAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the list shows no cards until items is assigned.
     */
    public List<TestResult> items = Collections.emptyList();
    public final TestLaunchAction listener;
    /**
     * When false, every card after the first shows a lock icon.
     */
    public boolean unlocked = true;

    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final ItemTestBinding binding;

        public QuizViewHolder(ItemTestBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public QuizAdapter(TestLaunchAction testLaunchAction) {
        this.listener = testLaunchAction;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizViewHolder quizHolder = (QuizViewHolder) holder;
        TestResult item = this.items.get(position);
        View root = quizHolder.itemView;
        int totalPoints = item.totalPoints;
        TestLaunchAction listener = this.listener;
        // A null listener makes this throw NullPointerException at bind time, not at construction.
        listener.getClass();
        ItemTestBinding binding = quizHolder.binding;
        TextView textView = binding.textViewTitle;
        ImageView imgIcon = binding.imageViewIcon;
        // Shows the help icon when unlocked; the lock icon appears only when locked and past the
        // first position.
        if (this.unlocked || quizHolder.getBindingAdapterPosition() <= 0) {
            imgIcon.setImageResource(R.drawable.ic_help_center_24);
        } else {
            imgIcon.setImageResource(R.drawable.ic_lock_24);
        }
        MaterialButton btnAction = binding.buttonAction;
        textView.setText(item.title);
        textView.setSelected(true);
        Number userScore = item.userScore;
        TextView txtUserScore = binding.textViewUserScore;
        // A score of 7 out of 10 passes "7" and "10" to the template. A test with no score passes
        // "¿?" in the score's place.
        if (userScore != null) {
            int intValue = userScore.intValue();
            String template = root.getContext().getString(R.string.user_score_complement_quiz_item);
            txtUserScore.setText(String.format(template, String.valueOf(intValue), String.valueOf(totalPoints)));
        } else {
            String template = root.getContext().getString(R.string.user_score_complement_quiz_item);
            txtUserScore.setText(String.format(template, "¿?", String.valueOf(totalPoints)));
        }
        // Completed tests offer a retry action with a replay icon; all others offer start.
        if (item.isCompleted) {
            btnAction.setIconResource(R.drawable.ic_replay_24);
            btnAction.setText(root.getContext().getString(R.string.retry_button_quiz_item));
        } else {
            btnAction.setIconResource(R.drawable.ic_play_arrow_24);
            btnAction.setText(root.getContext().getString(R.string.start_button_quiz_item));
        }
        btnAction.setOnClickListener(new ClickListener(listener, item, quizHolder, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test, parent, false);
        // missingId holds the id being checked, so the error names the first missing view.
        int missingId = R.id.button_action;
        MaterialButton buttonAction = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_action);
        if (buttonAction != null) {
            missingId = R.id.imageView_icon;
            ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView_icon);
            if (imageViewIcon != null) {
                missingId = R.id.imageView_userScore;
                // The user-score image and the two layouts are only checked for presence; the
                // binding keeps just the button, icon, title and score text.
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView_userScore)) != null) {
                    missingId = R.id.linearLayout_complement;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout_complement)) != null) {
                        missingId = R.id.linearLayout_data;
                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout_data)) != null) {
                            missingId = R.id.textView_title;
                            TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                            if (textViewTitle != null) {
                                missingId = R.id.textView_userScore;
                                TextView textViewUserScore = (TextView) ViewBindings.findChildViewById(view, R.id.textView_userScore);
                                if (textViewUserScore != null) {
                                    // The inflated root must be a MaterialCardView, or this cast
                                    // throws.
                                    ItemTestBinding itemBinding = new ItemTestBinding((MaterialCardView) view, buttonAction, imageViewIcon, textViewTitle, textViewUserScore);
                                    return new QuizViewHolder(itemBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource of the view
        // that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
