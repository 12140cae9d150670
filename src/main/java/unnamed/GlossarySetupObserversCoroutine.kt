/*
 * Feeds each state from the view model's terms flow to a GlossaryStateEmitter.
 */
package unnamed

import dramelio.superchofe.ui.glossary.GlossaryActivity

class GlossarySetupObserversCoroutine(private val activity: GlossaryActivity) {
    suspend fun run() {
        activity.viewModel.termsFlow.collect(GlossaryStateEmitter(activity))
    }
}
