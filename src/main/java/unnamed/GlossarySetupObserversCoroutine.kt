package unnamed

import dramelio.superchofe.ui.glossary.GlossaryActivity

class GlossarySetupObserversCoroutine(private val activity: GlossaryActivity) : StartedSuspendable {
    override suspend fun run() {
        // Each new state replaces the screen content through GlossaryStateEmitter.
        activity.viewModel.uiState.collect(GlossaryStateEmitter(activity))
    }
}
