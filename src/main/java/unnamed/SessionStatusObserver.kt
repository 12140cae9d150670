/*
 * Collects the activity view model's session status flow into SessionStatusLogger; observe
 * suspends until that flow completes or its coroutine is cancelled.
 */
package unnamed

import dramelio.superchofe.ui.auth.signup.SignUpActivity

internal class SessionStatusObserver(
    private val activity: SignUpActivity
) {

    suspend fun observe() {
        activity.viewModel.getSessionStatusUseCase().collect(SessionStatusLogger)
    }
}
