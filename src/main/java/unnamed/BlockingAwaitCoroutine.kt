package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** Waits for [deferred] and returns its value. */
class BlockingAwaitCoroutine<T>(
    val deferred: CompletableDeferred<T>
) : suspend (CoroutineScope) -> T {

    /**
     * Rethrows the block's failure when deferred completed exceptionally.
     */
    override suspend fun invoke(scope: CoroutineScope): T = deferred.await()
}
