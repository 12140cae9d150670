/*
 * Handles a click on a quiz list item by passing the bound TestResult and a boolean to a
 * two-argument callback. The boolean is true when the holder's adapter position is 0 or negative.
 * Otherwise it is the adapter's unlocked flag at the moment of the click.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class ClickListener implements View.OnClickListener {
    public final Function2 callback;
    public final TestResult item;
    public final QuizAdapter.QuizViewHolder counter;
    public final QuizAdapter state;

    public ClickListener(TestLaunchAction binaryFunction, TestResult testResult, QuizAdapter.QuizViewHolder quizViewHolder, QuizAdapter quizAdapter) {
        this.callback = binaryFunction;
        this.item = testResult;
        this.counter = quizViewHolder;
        this.state = quizAdapter;
    }

    @Override
    public final void onClick(View view) {
        boolean isRest = true;
        // Only the first position is always open; the others follow the adapter's state.
        if (counter.getBindingAdapterPosition() > 0) {
            // The flag is read on each click rather than when the listener is built, so changes to
            // unlocked after binding take effect without rebinding.
            isRest = this.state.unlocked;
        }
        this.callback.invoke(item, isRest);
    }
}
