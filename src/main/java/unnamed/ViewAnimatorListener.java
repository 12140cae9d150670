/*
 * An animation listener for an action mode view. At the start it makes the view visible and asks a
 * parent View to reapply insets; at the end it sets full opacity, detaches the listener from the
 * fade animation and clears the target's reference to that animation.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAnimatorListener extends ListenerAdapterBase {
    public final ActionModeHost target;

    public ViewAnimatorListener(ActionModeHost target) {
        this.target = target;
    }

    @Override
    public final void onAnimationStart() {
        // 0 is View.VISIBLE.
        this.target.actionModeView.setVisibility(0);
        if (this.target.actionModeView.getParent() instanceof View) {
            View v = (View)this.target.actionModeView.getParent();
            WeakHashMap<View, ViewPropertyAnimation> animators = ViewCompatHelper.animatorMap;
            v.requestApplyInsets();
        }
    }

    @Override
    public final void onAnimationEnd() {
        this.target.actionModeView.setAlpha(1.0f);
        this.target.fadeAnimation.setListener(null);
        this.target.fadeAnimation = null;
    }
}
