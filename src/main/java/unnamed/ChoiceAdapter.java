/*
 * Shows a list of text choices as cards in a RecyclerView and colors each card from three shared
 * fields: selectedIndex, correctIndex and answered. onCreateViewHolder inflates one
 * ChoiceItemBinding per holder. onBindViewHolder sets the text, picks the colors, attaches a
 * ChoiceClickListener bound to this adapter and the position, and scales up the selected card. A
 * change to the three fields shows only on rows that are bound again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import dramelio.superchofe.R;

import com.google.android.material.card.MaterialCardView;

public final class ChoiceAdapter extends ListAdapter {

    public final ChoiceListener callback;
    /**
     * -1 matches no position, so while both indices are -1 every card uses the surface colors.
     */
    public int selectedIndex = -1;
    public int correctIndex = -1;
    public boolean answered;

    public ChoiceAdapter(ChoiceListener callback) {
        super(new ChoiceDiffCallback());
        this.callback = callback;
    }

    public final class ChoiceHolder extends RecyclerView.ViewHolder {
        public final ChoiceItemBinding binding;

        public ChoiceHolder(ChoiceItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ChoiceItemBinding binding = ChoiceItemBinding.inflate(inflater, parent);
        return new ChoiceHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoiceHolder choiceHolder = (ChoiceHolder) holder;
        String text = (String) getItem(position);

        MaterialCardView card = choiceHolder.binding.card;
        TextView textView = choiceHolder.binding.text;
        View root = choiceHolder.binding.root;

        textView.setText(text);

        // Example: selectedIndex 2, correctIndex 0 and answered true give position 0 green,
        // position 2 red and the rest surface. With answered false, position 2 gets the primary
        // colors and position 0 looks like any other card.
        final boolean isSelected = position == selectedIndex;
        final boolean isCorrect = position == correctIndex;
        // Once answered, the correct choice is shown in green and a wrong pick in red.
        final boolean showCorrect = answered && isCorrect;
        final boolean showWrong = answered && isSelected && !isCorrect;

        if (showCorrect) {
            card.setCardBackgroundColor(root.getContext().getColor(R.color.correct_answer));
            textView.setTextColor(root.getContext().getColor(R.color.on_correct_answer));
        } else if (showWrong) {
            card.setCardBackgroundColor(root.getContext().getColor(R.color.incorrect_answer));
            textView.setTextColor(root.getContext().getColor(R.color.on_incorrect_answer));
        } else if (isSelected) {
            card.setCardBackgroundColor(root.getContext().getColor(R.color.md_theme_primary));
            textView.setTextColor(root.getContext().getColor(R.color.md_theme_onPrimary));
        } else {
            card.setCardBackgroundColor(root.getContext().getColor(R.color.md_theme_surface));
            textView.setTextColor(root.getContext().getColor(R.color.md_theme_onSurface));
        }

        // A new listener is made on every bind so that it carries the position this holder shows
        // now.
        root.setOnClickListener(new ChoiceClickListener(this, position));

        if (isSelected) {
            root.animate()
                .scaleX(1.02f)
                .scaleY(1.02f)
                .setDuration(200)
                .start();
        } else {
            // Holders are reused, so a card scaled up while selected must return to full size when
            // it shows an unselected row.
            root.setScaleX(1f);
            root.setScaleY(1f);
        }
    }
}
