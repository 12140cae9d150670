/*
 * Helpers that read color attributes from a Context's theme, plus fixed state sets for picking
 * colors from a ColorStateList. resolveDisabledColor prefers a stateful color list resolved by
 * resolveColorStateList; otherwise it builds a faded color from resolveColorAttr and a theme alpha
 * factor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public final class ThemeUtils {
   /**
    * Per-thread reusable TypedValue, created on first use in resolveDisabledColor.
    */
   public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
   public static final int[] DISABLED_STATE_SET;
   public static final int[] FOCUSED_STATE_SET;
   public static final int[] PRESSED_STATE_SET;
   public static final int[] CHECKED_STATE_SET;
   public static final int[] EMPTY_STATE_SET;
   /**
    * One-slot attribute array; each resolve method writes an attribute into it and reads that
    * attribute back right away.
    */
   public static final int[] TEMP_ARRAY;

   static {
      DISABLED_STATE_SET = new int[]{-16842910};
      FOCUSED_STATE_SET = new int[]{16842908};
      PRESSED_STATE_SET = new int[]{16842919};
      CHECKED_STATE_SET = new int[]{16842912};
      EMPTY_STATE_SET = new int[0];
      TEMP_ARRAY = new int[1];
   }

   /**
    * Only logs when index 117 of the styled attributes has no value; it never throws. The array is
    * recycled in finally, even if the check throws.
    */
   public static void checkAppCompatTheme(View v, Context context) {
      TypedArray a = context.obtainStyledAttributes(pb3.j);

      try {
         if (!a.hasValue(117)) {
            String message = "View " + String.valueOf(v.getClass()) + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).";
            Log.e("ThemeUtils", message);
         }
      } finally {
         a.recycle();
      }

   }

   /**
    * A stateful list gives its disabled-state color, falling back to its default color. Otherwise
    * the plain color's alpha is scaled by the theme float. Example: with alpha 255 and a factor of
    * 0.5, round(127.5) gives 128, which is passed to h10.e with the base color.
    */
   public static int resolveDisabledColor(Context context, int attrColor) {
      ColorStateList disabledColorStateList = resolveColorStateList(context, attrColor);
      if (disabledColorStateList != null && disabledColorStateList.isStateful()) {
         return disabledColorStateList.getColorForState(DISABLED_STATE_SET, disabledColorStateList.getDefaultColor());
      } else {
         ThreadLocal<TypedValue> typedValue = TYPED_VALUE;
         TypedValue value = typedValue.get();
         if (value == null) {
            value = new TypedValue();
            typedValue.set(value);
         }

         context.getTheme().resolveAttribute(16842803, value, true);
         float disabledAlpha = value.getFloat();
         int baseColor = resolveColorAttr(context, attrColor);
         return h10.e(baseColor, Math.round((float)Color.alpha(baseColor) * disabledAlpha));
      }
   }

   /**
    * A nonzero resource id is first tried through j70.b. If that yields null, getColorStateList is
    * read instead. The early return still runs the finally block, so the array is always recycled.
    */
   public static ColorStateList resolveColorStateList(Context context, int attrColor) {
      TEMP_ARRAY[0] = attrColor;
      int[] attrs = TEMP_ARRAY;
      TypedArray a = context.obtainStyledAttributes(null, attrs);

      ColorStateList value;
      try {
         if (a.hasValue(0)) {
            int id = a.getResourceId(0, 0);
            if (id != 0) {
               ColorStateList list = j70.b(context, id);
               if (list != null) {
                  return list;
               }
            }
         }

         value = a.getColorStateList(0);
      } finally {
         a.recycle();
      }

      return value;
   }

   public static int resolveColorAttr(Context context, int attrColor) {
      TEMP_ARRAY[0] = attrColor;
      int[] attrs = TEMP_ARRAY;
      TypedArray array = context.obtainStyledAttributes(null, attrs);

      int defaultColor;
      try {
         // A missing attribute gives 0, which is a fully transparent color.
         defaultColor = array.getColor(0, 0);
      } finally {
         array.recycle();
      }

      return defaultColor;
   }
}
