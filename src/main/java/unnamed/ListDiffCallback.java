/*
 * Tells DiffUtil how to compare the items of an earlier ListState with a new item list: identity
 * by the item data's id, contents by full equality of the items.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListDiffCallback extends DiffUtil.Callback {
    public final ListState oldState;
    public final List<ListItem> newItems;

    public ListDiffCallback(ListState oldState, List<ListItem> newItems) {
        this.oldState = oldState;
        this.newItems = newItems;
    }

    @Override
    public final int getOldListSize() {
        return this.oldState.items.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ListItem oldItem = this.oldState.items.get(oldItemPosition);
        ListItem newItem = this.newItems.get(newItemPosition);
        return KotlinUtils.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ListItem oldItem = this.oldState.items.get(oldItemPosition);
        ListItem newItem = this.newItems.get(newItemPosition);
        // Two items at different positions count as the same entry when their data ids match,
        // which lets DiffUtil report a move or change rather than a removal plus an insertion.
        return oldItem.data.id == newItem.data.id;
    }
}
