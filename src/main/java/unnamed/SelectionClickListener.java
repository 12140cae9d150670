/*
 * Click listener that, for mode -1, passes the item and the holder's current index to the
 * callback. Any other mode makes the click do nothing.
 */
package unnamed;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final BinaryFunction callback;
    public final SelectableItem item;
    public final SelectionAdapter.ViewHolder holder;

    public SelectionClickListener(final int mode, final SelectionCallback callback, final SelectableItem item, final SelectionAdapter.ViewHolder holder) {
        this.mode = mode;
        // SelectionCallback is stored as a BinaryFunction and called with (item, position).
        this.callback = callback;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final BinaryFunction callback = this.callback;
        final SelectableItem item = this.item;
        final SelectionAdapter.ViewHolder holder = this.holder;
        switch (mode) {
            case -1: {
                // The index is read at click time, so it reflects the holder's position when
                // clicked rather than when the listener was built.
                final Integer position = holder.getItemIndex();
                callback.invoke(item, position);
                break;
            }
        }
    }
}
