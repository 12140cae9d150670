/*
 * An end-icon behaviour whose detach step clears the layout's G field and removes the long-click
 * listener from its y button, both directly and through IconHelpers.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class PasswordToggleCleanup extends EndIconBehavior {
    public PasswordToggleCleanup(com.google.android.material.textfield.a textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public final void onDetach() {
        com.google.android.material.textfield.a textInputLayout = this.endLayout;
        textInputLayout.G = null;
        CheckableImageButton checkableImageButton = textInputLayout.y;
        checkableImageButton.setOnLongClickListener(null);
        IconHelpers.applyLongClickListener(checkableImageButton, null);
    }
}
