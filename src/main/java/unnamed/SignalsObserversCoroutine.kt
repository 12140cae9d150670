/*
 * Collects the signals view model's UI state and hands each state to one SignalsResultEmitter. It
 * suspends until the flow ends or the scope is cancelled.
 */
package unnamed

import dramelio.superchofe.ui.signals.SignalsActivity
import kotlinx.coroutines.CoroutineScope

class SignalsObserversCoroutine(
    private val activity: SignalsActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.uiState.collect(SignalsResultEmitter(activity))
    }
}
