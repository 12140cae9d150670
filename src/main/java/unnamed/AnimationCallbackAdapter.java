/*
 * Relays animation events from an animated drawable to an ImageTarget, passing the drawable along:
 * the end of an animation goes to onPrepareLoad and the start goes to onLoadFailed.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Forwards {@link Animatable2.AnimationCallback} events to an {@link ImageTarget}.
 */
public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    /**
     * The target that receives both callbacks; it is set once in the constructor.
     */
    public final ImageTarget listener;

    public AnimationCallbackAdapter(ImageTarget listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onPrepareLoad(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onLoadFailed(drawable);
    }
}
