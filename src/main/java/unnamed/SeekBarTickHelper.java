/*
 * Extends the progress bar tint helper for a seek bar, adding a thumb read from attributes and an
 * optional tinted tick-mark drawable. loadFromAttributes reads the thumb, tick mark and tick tint
 * attributes. applyTickTint applies the tint to a mutated tick mark, and drawTickMarks paints that
 * mark at each step of the bar. The two flags record whether a tint list or mode was given, so
 * untinted drawables are left untouched.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import dramelio.superchofe.R;

public final class SeekBarTickHelper extends ProgressBarTintHelper {
    public boolean hasTickTint;
    public boolean hasTickTintMode;
    public final CompatSeekBar seekBar;
    public Drawable tickMark;
    public ColorStateList tickTintList;
    public PorterDuff.Mode tickTintMode;

    public SeekBarTickHelper(CompatSeekBar seekBar) {
        super(seekBar);
        this.tickTintList = null;
        this.tickTintMode = null;
        this.hasTickTint = false;
        this.hasTickTintMode = false;
        this.seekBar = seekBar;
    }

    /**
     * The style argument i is ignored; seekBarStyle is always used as the default style.
     */
    @Override
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        super.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
        CompatSeekBar view = this.seekBar;
        Context context = view.getContext();
        int[] attrs = Styleables.seekBarAttrs;
        TintedAttributes tintArray = TintedAttributes.obtain(context, attributeSet, attrs, R.attr.seekBarStyle);
        TypedArray typedArray = tintArray.typedArray;
        ViewCompatHelper.saveAttributeData(view, view.getContext(), attrs, attributeSet, tintArray.typedArray, R.attr.seekBarStyle);
        Drawable thumb = tintArray.getDrawableIfKnown(0);
        if (thumb != null) {
            view.setThumb(thumb);
        }
        // Index 1 is the tick mark. The old drawable's callback is cleared first so it no longer
        // invalidates this view.
        Drawable tick = tintArray.getDrawable(1);
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            drawable.setCallback(null);
        }
        this.tickMark = tick;
        if (tick != null) {
            // The view becomes the callback, and the tick takes the view's layout direction and
            // drawable state so it draws consistently with the bar.
            tick.setCallback(view);
            tick.setLayoutDirection(view.getLayoutDirection());
            if (tick.isStateful()) {
                tick.setState(view.getDrawableState());
            }
            applyTickTint();
        }
        view.invalidate();
        // The tint attributes are read after the tick is set, so applyTickTint runs again at the
        // end to apply index 3's mode and index 2's list.
        if (typedArray.hasValue(3)) {
            this.tickTintMode = TintModes.parse(typedArray.getInt(3, -1), this.tickTintMode);
            this.hasTickTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tickTintList = tintArray.getColorStateList(2);
            this.hasTickTint = true;
        }
        tintArray.recycle();
        applyTickTint();
    }

    public final void applyTickTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            if (this.hasTickTint || this.hasTickTintMode) {
                // mutate keeps the tint from changing other drawables that share this resource's
                // constant state.
                Drawable mutate = drawable.mutate();
                this.tickMark = mutate;
                if (this.hasTickTint) {
                    mutate.setTintList(this.tickTintList);
                }
                if (this.hasTickTintMode) {
                    this.tickMark.setTintMode(this.tickTintMode);
                }
                if (this.tickMark.isStateful()) {
                    this.tickMark.setState(this.seekBar.getDrawableState());
                }
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            CompatSeekBar view = this.seekBar;
            int max = view.getMax();
            int i = 1;
            // Ticks are drawn only when max is above 1. Each tick is centred on its point with
            // half its intrinsic size, or with 1 when that dimension is negative.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                int i2 = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                this.tickMark.setBounds(-i2, -i, i2, i);
                // The spacing is the content width divided by max, and max plus 1 ticks are drawn.
                // For example, width 220, padding 10 on each side and max 4 give spacing 50 and
                // ticks at x 10, 60, 110, 160 and 210.
                float width = (float) ((view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight()) / max;
                // Saving and restoring to the count undoes the translations, so later drawing on
                // the canvas is unaffected.
                int save = canvas.save();
                canvas.translate(view.getPaddingLeft(), view.getHeight() / 2);
                for (int i3 = 0; i3 <= max; i3++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
