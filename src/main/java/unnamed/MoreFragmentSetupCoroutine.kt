/*
 * Signs out through the fragment's view model and clears the cached user id only when sign-out
 * succeeds.
 */
package unnamed

import dramelio.superchofe.ui.more.MoreFragment

class MoreFragmentSetupCoroutine(
    private val fragment: MoreFragment
) {
    suspend operator fun invoke() {
        val isSignedOut = fragment.viewModel.signOut()
        if (isSignedOut) fragment.viewModel.clearCurrentUserIdInCache()
    }
}
