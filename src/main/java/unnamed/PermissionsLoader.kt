package unnamed

import dramelio.superchofe.ui.permissions.PermissionsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows each new permissions list; once every permission is granted the screen closes and
 * MainActivity, which opened it, shows again.
 */
class PermissionsLoader(
    private val activity: PermissionsActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.permissions.collect { items ->
            activity.adapter.submitList(items)
            if (items.isNotEmpty() && items.all { it.granted }) activity.finish()
        }
    }
}
