package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Ends a press effect: the view scales back to full size over 100 ms, then the action runs.
 */
public final class ScaleEndAction implements Runnable {
    public final View view;
    public final Function0 action;

    public ScaleEndAction(View view, Function0 action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void run() {
        this.view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).withEndAction(() -> this.action.invoke()).start();
    }
}
