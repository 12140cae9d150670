/*
 * Shows each timer state's display text in the test screen's timer view.
 */
package unnamed

import dramelio.superchofe.ui.tests.test.TestActivity
import kotlinx.coroutines.flow.FlowCollector

class TitleEmitter(private val activity: TestActivity) : FlowCollector<TimerState> {
    override suspend fun emit(value: TimerState) {
        activity.binding.timerText.text = value.timeDisplay
    }
}
