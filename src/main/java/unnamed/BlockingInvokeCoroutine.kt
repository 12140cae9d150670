package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith

/** Runs [block] and completes [deferred] with its value or failure. */
class BlockingInvokeCoroutine<T>(
    val deferred: CompletableDeferred<T>,
    val block: suspend CoroutineScope.() -> T
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching captures every failure, so deferred always completes and the waiting loop
        // ends.
        deferred.completeWith(runCatching { block(scope) })
    }
}
