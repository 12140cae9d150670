/*
 * Holds nine attribute ids, six for padding and three for margins from system window insets. Any
 * index into ATTR_IDS depends on this order.
 */
package unnamed;

import dramelio.superchofe.R;

public final class StyleAttrIds {
    public static final int[] ATTR_IDS = {
            R.attr.paddingStartSystemWindowInsets,
            R.attr.paddingEndSystemWindowInsets,
            R.attr.paddingLeftSystemWindowInsets,
            R.attr.paddingTopSystemWindowInsets,
            R.attr.paddingRightSystemWindowInsets,
            R.attr.paddingBottomSystemWindowInsets,
            R.attr.marginStartSystemWindowInsets,
            R.attr.marginEndSystemWindowInsets,
            R.attr.marginLeftSystemWindowInsets
    };
}
