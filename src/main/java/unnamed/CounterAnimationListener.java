package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Shows each value of a count-up animation in the text view.
 */
public final class CounterAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public CounterAnimationListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        textView.setText(String.valueOf(animation.getAnimatedValue()));
    }
}
