package unnamed

import android.view.View
import dramelio.superchofe.ui.auth.editProfile.EditProfileActivity

/**
 * Button over the profile picture. The picture comes from the account's image_path and is shown
 * as it is; the button changes nothing.
 */
class EditProfileImageClickListener(private val activity: EditProfileActivity) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
