/*
 * Runs the coroutine body behind a future: the block's result, or any error it throws, goes into
 * the completer. Cancellation instead marks the completer cancelled and cancels its future, and
 * drops the completer's references only when that cancel succeeds.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun launchFutureBody(
    receiver: CoroutineScope,
    block: suspend CoroutineScope.() -> Any?,
    completer: FutureCompleter<Any?>
) {
    /*
         androidx.work.ListenableFutureKt$launchFuture$1$2
     */
    try {
        val result = block.invoke(receiver)
        completer.set(result)
    } catch (e: CancellationException) {
        // Cancels the pending future and releases the completer's references
        completer.cancelled = true
        val future = completer.future
        if (future != null && future.delegate.cancel(true)) {
            completer.resolver = null
            completer.future = null
            completer.tag = null
        }
    } catch (throwable: Throwable) {
        completer.setException(throwable)
    }
}
