package unnamed

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import dramelio.superchofe.ui.auth.editProfile.EditProfileActivity
import dramelio.superchofe.ui.auth.signin.SignInActivity
import kotlinx.coroutines.flow.update

/**
 * Stores the typed nickname in the profile form and validates it. field names the form field.
 */
class NicknameValidator(
    private val activity: EditProfileActivity,
    private val field: Int,
    private val binding: ActivityEditProfileBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.viewModel.sessionStatus.update { it.copy(nickname = text) }
        activity.validateNickname()
    }
}

/**
 * Hands the nickname field's text to the validator after every change.
 */
class NicknameTextWatcher(private val validator: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        validator(s?.toString().orEmpty())
    }
}

/**
 * Toolbar navigation: closes the profile screen.
 */
class EditProfileNavigationListener(private val activity: EditProfileActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}

/**
 * Sign-in button of the session message: opens sign-in and closes the profile screen.
 */
class SignInClickListener(
    private val activity: EditProfileActivity,
    private val field: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, SignInActivity::class.java))
        activity.finish()
    }
}
