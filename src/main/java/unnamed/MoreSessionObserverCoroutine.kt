/*
 * Feeds each session status from the view model to a MoreSessionStatusEmitter.
 */
package unnamed

import dramelio.superchofe.ui.more.MoreFragment

class MoreSessionObserverCoroutine(private val fragment: MoreFragment) {
    suspend fun run() {
        fragment.viewModel.sessionStatus.collect(MoreSessionStatusEmitter(fragment))
    }
}
