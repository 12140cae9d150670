/*
 * Collects the test view model's timer flow, writing each value's display text into the activity's
 * timer label.
 */
package unnamed

import dramelio.superchofe.ui.tests.test.TestActivity

suspend fun observeTitle(activity: TestActivity) {
    /*
         dramelio.superchofe.ui.tests.test.TestActivity$setupObservers$2$1
     */
    val flow = activity.viewModel.timer
    val emitter = TitleEmitter(activity)
    flow.collect(emitter)
}
