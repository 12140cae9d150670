/*
 * Contract for widgets whose button tint list and tint mode can be set; only the tint list can be
 * read back.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportButtonTintable {
    void setSupportButtonTintList(final ColorStateList tint);

    void setSupportButtonTintMode(final PorterDuff.Mode tintMode);

    ColorStateList getSupportButtonTintList();
}
