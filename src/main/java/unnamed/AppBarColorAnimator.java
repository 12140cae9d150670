/*
 * Recolors an app bar on each frame of a value animation. The animated Float, the bar's O value
 * and defaultTint's default color go into LifecycleScopeHelper.layer, and the resulting color
 * fills the shared BackgroundDrawable. When the bar's Q equals the tint captured at construction,
 * P gets the same color. The listeners in J and K are then called in turn.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout appBarLayout;
    /**
     * Compared against appBarLayout.Q on every frame; P is retinted only while the two are equal.
     */
    public final Integer lastTint;
    public final ColorStateList defaultTint;
    public final BackgroundDrawable background;

    public AppBarColorAnimator(AppBarLayout appBarLayout, ColorStateList defaultTint, BackgroundDrawable background, Integer tint) {
        this.appBarLayout = appBarLayout;
        this.defaultTint = defaultTint;
        this.background = background;
        this.lastTint = tint;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int lastStartBound = AppBarLayout.T;
        AppBarLayout appBarLayout = this.appBarLayout;
        AbstractCollection collection = appBarLayout.K;
        ArrayList arrayList = appBarLayout.J;
        // getAnimatedValue must be a Float here, or the cast throws before anything is recolored.
        int mixedColor = LifecycleScopeHelper.layer((Float) animation.getAnimatedValue(), appBarLayout.O, defaultTint.getDefaultColor());
        ColorStateList valueOf = ColorStateList.valueOf(mixedColor);
        BackgroundDrawable drawable = background;
        drawable.setFillColor(valueOf);
        if (appBarLayout.P != null) {
            Integer num = appBarLayout.Q;
            // num is checked first so equals is never called on null; a null lastTint never
            // matches.
            if (num != null && num.equals(lastTint)) {
                appBarLayout.P.setTint(mixedColor);
            }
        }
        if (!arrayList.isEmpty()) {
            for (AppBarLayout.e listener : (ArrayList<AppBarLayout.e>) arrayList) {
                // Checked once per listener, so when the drawable has no fill color, no J listener
                // is called.
                if (drawable.state.fillColor != null) {
                    listener.a();
                }
            }
        }
        if (!collection.isEmpty()) {
            Iterator it2 = collection.iterator();
            while (it2.hasNext()) {
                ((AppBarLayout.f) it2.next()).a();
            }
        }
    }
}
