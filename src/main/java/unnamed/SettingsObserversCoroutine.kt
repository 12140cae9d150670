/*
 * Starts collecting settings in a child coroutine of the given scope and returns at once, so the
 * caller is not suspended while it observes.
 */
package unnamed

import dramelio.superchofe.ui.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsObserversCoroutine(
    private val activity: SettingsActivity
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch { SettingsFlowCollectorCoroutine(activity).run(this) }
    }
}
