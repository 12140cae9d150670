/*
 * Holds one public, final reference per view of one screen and hands back the outermost view
 * through getRoot. Nothing here finds, inflates or changes views: the caller passes every view to
 * the constructor, and the constructor only stores them. Since every field is final, the set of
 * views is fixed for the life of each holder, and a different set needs a new holder.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed references to the fragment_more views. MoreFragment looks the views up itself and builds
 * this holder; root is the layout's root CoordinatorLayout.
 */
public final class MoreBinding {
    public final CoordinatorLayout root;

    /**
     * The four buttons are plain references; nothing in this holder sets their text or listeners,
     * so what each one does is decided wherever the holder is used.
     */
    public final MaterialButton buttonManageLicense;

    public final MaterialButton buttonVerifyLicense;

    public final MaterialButton buttonAuthAction01;

    public final MaterialButton buttonAuthAction02;

    public final ConstraintLayout constraintLayoutProfileData;

    public final AppCompatImageView iconLicense;

    public final ShapeableImageView imageViewProfile;

    public final LinearLayout linearLayoutProfileActions;

    /**
     * The two lists share the RecyclerView type, so only the argument order keeps the principal
     * and the other list apart.
     */
    public final RecyclerView recyclerViewOthers;

    public final RecyclerView recyclerViewPrincipal;

    public final TextView textViewEmail;

    public final TextView textViewLicenseStatus;

    public final TextView textViewLicenseMessage;

    public final TextView textViewNickname;

    public final TextView textViewProfileMessage;

    public final MaterialToolbar toolbar;

    /**
     * Arguments are positional and many share a type: four MaterialButtons, two RecyclerViews and
     * five TextViews. Two swapped arguments of the same type still compile and bind the wrong
     * views, so the call must follow the field order above.
     */
    public MoreBinding(CoordinatorLayout root,
                       MaterialButton buttonManageLicense,
                       MaterialButton buttonVerifyLicense,
                       MaterialButton buttonAuthAction01,
                       MaterialButton buttonAuthAction02,
                       ConstraintLayout constraintLayoutProfileData,
                       AppCompatImageView iconLicense,
                       ShapeableImageView imageViewProfile,
                       LinearLayout linearLayoutProfileActions,
                       RecyclerView recyclerViewOthers,
                       RecyclerView recyclerViewPrincipal,
                       TextView textViewEmail,
                       TextView textViewLicenseStatus,
                       TextView textViewLicenseMessage,
                       TextView textViewNickname,
                       TextView textViewProfileMessage,
                       MaterialToolbar toolbar) {
        // Each argument is stored as given, with no null check, so a null passed in is noticed
        // only when that field is first used.
        this.root = root;
        this.buttonManageLicense = buttonManageLicense;
        this.buttonVerifyLicense = buttonVerifyLicense;
        this.buttonAuthAction01 = buttonAuthAction01;
        this.buttonAuthAction02 = buttonAuthAction02;
        this.constraintLayoutProfileData = constraintLayoutProfileData;
        this.iconLicense = iconLicense;
        this.imageViewProfile = imageViewProfile;
        this.linearLayoutProfileActions = linearLayoutProfileActions;
        this.recyclerViewOthers = recyclerViewOthers;
        this.recyclerViewPrincipal = recyclerViewPrincipal;
        this.textViewEmail = textViewEmail;
        this.textViewLicenseStatus = textViewLicenseStatus;
        this.textViewLicenseMessage = textViewLicenseMessage;
        this.textViewNickname = textViewNickname;
        this.textViewProfileMessage = textViewProfileMessage;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same object as the public root field.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
