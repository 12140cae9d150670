/*
 * Click handler for the edit-profile screen that saves the profile through the activity's
 * SessionViewModel, but only when the nickname passes validation.
 */
package unnamed;

import android.view.View;

import dramelio.superchofe.ui.auth.editProfile.EditProfileActivity;

public final class ProfileSaveClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public ProfileSaveClickListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditProfileActivity editProfileActivity = this.activity;
        // If validateNickname returns false, nothing is saved, and this listener shows no message
        // of its own.
        if (editProfileActivity.validateNickname()) {
            SessionViewModel viewModel = editProfileActivity.getViewModel();
            viewModel.saveProfile();
        }
    }
}
