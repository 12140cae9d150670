/*
 * DiffUtil callback that compares the adapter's current items, as the old list, with newItems.
 * Items are first matched by id in areItemsTheSame. For matched pairs, DiffUtil then asks
 * areContentsTheSame, which compares whole items.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.Callback {

    public final QuizAdapter adapter;
    public final List<TestResult> newItems;

    public ItemDiffCallback(final QuizAdapter adapter,
            final List<TestResult> newItems) {
        this.adapter = adapter;
        this.newItems = newItems;
    }

    @Override
    public final int getOldListSize() {
        // Read from adapter.items on each call, so that list must keep its size and order until
        // the diff is computed.
        return this.adapter.items.size();
    }

    @Override
    public final int getNewListSize() {
        // newItems is held by reference and should stay unchanged while DiffUtil runs.
        return this.newItems.size();
    }

    @Override
    public final boolean areContentsTheSame(final int oldPos, final int newPos) {
        // areContentsTheSame compares whole items with equals.
        return Intrinsics.areEqual(adapter.items.get(oldPos), newItems.get(newPos));
    }

    @Override
    public final boolean areItemsTheSame(final int oldPos,
            final int newPos) {
        final TestResult oldItem = adapter.items.get(oldPos);
        final TestResult newItem = newItems.get(newPos);
        // areItemsTheSame compares only ids, so an item edited in place passes it but fails
        // areContentsTheSame.
        return oldItem.id == newItem.id;
    }
}
