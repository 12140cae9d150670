/*
 * Collects the selected-signal flow, so each change redraws the activity's chip group through
 * SignalChipCollector.
 */
package unnamed

import dramelio.superchofe.ui.signals.SignalsActivity

suspend fun observeSignals(activity: SignalsActivity) {
    /*
         dramelio.superchofe.ui.signals.SignalsActivity$setupObservers$2
     */
    val flow = activity.viewModel.selectedSignal
    val collector = SignalChipCollector(activity)
    flow.collect(collector)
}
