/*
 * Combines the view model's reminder flag and interval flows and sends each latest pair to the
 * settings screen. combine waits until both flows have emitted once, then re-emits whenever either
 * one changes. collect suspends until the flows end or the coroutine is cancelled.
 */
package unnamed

import dramelio.superchofe.ui.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class SettingsFlowCollectorCoroutine(
    private val activity: SettingsActivity
) {
    suspend fun run(scope: CoroutineScope) {
        val enabledFlow = activity.viewModel.remindersEnabled
        val timeFlow = activity.viewModel.interval

        // A new SettingsEmitter is built for each pair.
        combine(enabledFlow, timeFlow, SettingsCombineTransform::transform)
            .collect { value ->
                SettingsEmitter(activity).emit(value)
            }
    }
}
