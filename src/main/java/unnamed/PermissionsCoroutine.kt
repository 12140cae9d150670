package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Re-checks the permissions in the view model's scope.
 */
class PermissionsCoroutine(
    private val viewModel: PermissionsViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkPermissions()
    }
}
