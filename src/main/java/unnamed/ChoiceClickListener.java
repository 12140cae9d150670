package unnamed;

import android.view.View;

/**
 * Click on one answer row: reports the row's position, captured when it was bound.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final ChoiceAdapter adapter;
    public final int position;

    public ChoiceClickListener(ChoiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.callback.onChoice(position);
    }
}
