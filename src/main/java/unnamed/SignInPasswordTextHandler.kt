package unnamed

import dramelio.superchofe.ui.auth.signin.SignInActivity

/**
 * Stores the typed password in the sign-in form. field names the form the field belongs to.
 */
class SignInPasswordTextHandler(
    private val activity: SignInActivity,
    private val field: Int,
    private val binding: ActivitySignInBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.viewModel.updatePassword(text)
    }
}
