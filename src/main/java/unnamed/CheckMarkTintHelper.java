/*
 * Applies a stored tint list and tint mode to the check mark drawable of a TintCheckedTextView,
 * then sets the tinted drawable back on the view. The hasTintList and hasTintMode flags decide
 * which of the two values is applied, so a null tint list or mode is still applied whenever its
 * flag is set. Nothing happens when the view has no check mark drawable or neither flag is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class CheckMarkTintHelper {
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public boolean dirty;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public final TintCheckedTextView view;

    public CheckMarkTintHelper(TintCheckedTextView view) {
        this.view = view;
    }

    public final void applyCheckMarkTint() {
        TintCheckedTextView textView = view;
        Drawable checkMarkDrawable = textView.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (hasTintList || hasTintMode)) {
            // mutate gives this drawable its own state, so tinting it does not change other
            // drawables built from the same resource.
            checkMarkDrawable = checkMarkDrawable.mutate();
            if (hasTintList) {
                checkMarkDrawable.setTintList(tintList);
            }
            if (hasTintMode) {
                checkMarkDrawable.setTintMode(tintMode);
            }
            if (checkMarkDrawable.isStateful()) {
                checkMarkDrawable.setState(textView.getDrawableState());
            }
            textView.setCheckMarkDrawable(checkMarkDrawable);
        }
    }
}
