/*
 * On each animation frame, copies the animator's current integer value into the result dialog's
 * progress bar and writes it as "value/max" into the score text. Both reads of the dialog's
 * binding throw if it has not been set yet.
 */
package unnamed;

import android.animation.ValueAnimator;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final QuizOnlineResultDialog fragment;
    public final int maxProgress;

    public ProgressAnimatorListener(final QuizOnlineResultDialog quizOnlineResultDialog, final int maxProgress) {
        this.fragment = quizOnlineResultDialog;
        this.maxProgress = maxProgress;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animator must produce Integer values, for example from ValueAnimator.ofInt; a float
        // animator fails this cast.
        int intValue = (Integer) animatedValue;
        QuizOnlineResultDialog fragment = this.fragment;
        ResultDialogBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressBar.setProgress(intValue);
        ResultDialogBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView progressText = currentBinding.userScoreText;
        // With a value of 7 and maxProgress 10, the text is "7/10".
        String text = intValue + "/" + maxProgress;
        // Formatting with no arguments leaves the text unchanged, since digits, a minus sign and a
        // slash contain no percent sign.
        progressText.setText(String.format(text, new Object[0]));
    }
}
