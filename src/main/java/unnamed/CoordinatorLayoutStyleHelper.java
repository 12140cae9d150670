/*
 * Passes a CoordinatorLayout's styleable attributes to saveAttributeDataForStyleable, so the view
 * can report where its attribute values came from, with the app's coordinatorLayoutStyle theme
 * attribute as the default style attribute.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import dramelio.superchofe.R;

public final class CoordinatorLayoutStyleHelper {
    public static void saveStyleableAttributes(
            final CoordinatorLayout coordinatorLayout,
            final Context context,
            final int[] attrs,
            final AttributeSet attributeSet,
            final TypedArray typedArray
    ) {
        // The trailing 0 means no default style resource is given.
        coordinatorLayout.saveAttributeDataForStyleable(
                context,
                attrs,
                attributeSet,
                typedArray,
                R.attr.coordinatorLayoutStyle,
                0
        );
    }
}
