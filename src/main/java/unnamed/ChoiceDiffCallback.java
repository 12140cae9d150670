package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Answer rows are plain strings: the same text is the same row.
 */
public final class ChoiceDiffCallback extends DiffUtil.ItemCallback<String> {
    @Override
    public boolean areItemsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }
}
