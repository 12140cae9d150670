package unnamed;

import java.util.List;

/**
 * Compares the adapter's current items with a new list. Adapter items are read at each call, so
 * they must not change while the diff runs.
 */
public final class ItemDiffCallback extends androidx.recyclerview.widget.m.b {

    public final QuizAdapter adapter;
    public final List<TestResult> newItems;

    public ItemDiffCallback(final QuizAdapter adapter,
            final List<TestResult> newItems) {
        this.adapter = adapter;
        this.newItems = newItems;
    }

    @Override
    public final int e() {
        return this.adapter.items.size();
    }

    @Override
    public final int d() {
        return this.newItems.size();
    }

    @Override
    public final boolean a(final int oldPos, final int newPos) {
        // a compares whole items with equals.
        return KotlinUtils.areEqual(adapter.items.get(oldPos), newItems.get(newPos));
    }

    @Override
    public final boolean b(final int oldPos,
            final int newPos) {
        final TestResult oldNode = adapter.items.get(oldPos);
        final TestResult newNode = newItems.get(newPos);
        // b compares only ids, so an item edited in place passes b but fails a.
        return oldNode.id == newNode.id;
    }
}
