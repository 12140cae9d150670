/*
 * Base for image-load targets; both load hooks do nothing unless a subclass overrides them.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget {
    public AnimationCallbackAdapter holder;

    public void onPrepareLoad(Drawable placeholder) {
    }

    public void onLoadFailed(Drawable errorDrawable) {
    }
}
