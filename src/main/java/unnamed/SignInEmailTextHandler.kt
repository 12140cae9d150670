package unnamed

import dramelio.superchofe.ui.auth.signin.SignInActivity

/**
 * Stores the typed e-mail in the sign-in form.
 */
class SignInEmailTextHandler(
    private val activity: SignInActivity,
    private val binding: ActivitySignInBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.viewModel.updateEmail(text)
    }
}
