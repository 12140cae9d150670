/*
 * Gives fourteen views of the edit-profile screen typed, final fields once its activity has found
 * them; nothing here inflates, searches or checks the layout, so a null passed in stays null.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the activity_edit_profile views. EditProfileActivity looks the views up
 * itself and builds this holder; root and constraintLayoutRoot are both the layout's root.
 */
public final class ActivityEditProfileBinding {
    /**
     * This is the field that getRoot returns; constraintLayoutRoot is a separate field, and the
     * constructor does not check that the two refer to one view.
     */
    public final ConstraintLayout root;

    public final MaterialButton buttonEditProfileImage;

    public final MaterialButton buttonSave;

    public final MaterialButton buttonSignIn;

    /**
     * Each field from here on is final and keeps exactly the view that was passed in, or null if
     * the caller passed null.
     */
    public final ConstraintLayout constraintLayoutContent;

    public final ConstraintLayout constraintLayoutRoot;

    public final ShapeableImageView imageViewProfileImage;

    public final LinearLayout linearLayoutAuthMessage;

    /**
     * These are two separate fields: the TextInputEditText holds the typed text, and the
     * TextInputLayout is the Material wrapper that can show a hint or error around it.
     */
    public final TextInputEditText nicknameInput;

    public final TextInputLayout nicknameLayout;

    public final ProgressBar progressBarEditProfile;

    public final TextView textViewAuthMessageDescription;

    public final TextView textViewAuthMessageTitle;

    public final MaterialToolbar toolbar;

    /**
     * Three parameters share the ConstraintLayout type (root, constraintLayoutContent,
     * constraintLayoutRoot), as do three MaterialButtons and two TextViews. Passing them in the
     * wrong order still compiles, and only position tells them apart.
     */
    public ActivityEditProfileBinding(ConstraintLayout root,
                                       MaterialButton buttonEditProfileImage,
                                       MaterialButton buttonSave,
                                       MaterialButton buttonSignIn,
                                       ConstraintLayout constraintLayoutContent,
                                       ConstraintLayout constraintLayoutRoot,
                                       ShapeableImageView imageViewProfileImage,
                                       LinearLayout linearLayoutAuthMessage,
                                       TextInputEditText nicknameInput,
                                       TextInputLayout nicknameLayout,
                                       ProgressBar progressBarEditProfile,
                                       TextView textViewAuthMessageDescription,
                                       TextView textViewAuthMessageTitle,
                                       MaterialToolbar toolbar) {
        this.root = root;
        this.buttonEditProfileImage = buttonEditProfileImage;
        this.buttonSave = buttonSave;
        this.buttonSignIn = buttonSignIn;
        this.constraintLayoutContent = constraintLayoutContent;
        this.constraintLayoutRoot = constraintLayoutRoot;
        this.imageViewProfileImage = imageViewProfileImage;
        this.linearLayoutAuthMessage = linearLayoutAuthMessage;
        this.nicknameInput = nicknameInput;
        this.nicknameLayout = nicknameLayout;
        this.progressBarEditProfile = progressBarEditProfile;
        this.textViewAuthMessageDescription = textViewAuthMessageDescription;
        this.textViewAuthMessageTitle = textViewAuthMessageTitle;
        this.toolbar = toolbar;
    }

    /**
     * Returns root, the first constructor argument, not constraintLayoutRoot.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
