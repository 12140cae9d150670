package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Flow that runs [action] once [upstream] has finished, passing the failure as the cause,
 * or null after normal completion.
 */
class OnCompletionFlow<T>(
    val upstream: Flow<T>,
    val action: suspend FlowCollector<T>.(cause: Throwable?) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // Runs the action on a throwing collector with the failure as cause, then rethrows it.
            MiscUtils.invokeSafely(ThrowingCollector(e), action, e)
            throw e
        }

        // Normal completion
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.action(null)
        } finally {
            // Released in finally, so it happens even when the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
