/*
 * Sends a single Navigate event through the sign-in view model's event flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SignInClickCoroutine(
    private val viewModel: SignInViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.events.emit(SignInEvent.Navigate)
    }
}
