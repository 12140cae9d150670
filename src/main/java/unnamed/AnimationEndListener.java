/*
 * Animator listener whose end callback only touches the animation, failing on null and otherwise
 * doing nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.getClass();
    }
}
