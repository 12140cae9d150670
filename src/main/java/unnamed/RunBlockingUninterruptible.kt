/*
 * Blocks the calling thread until a suspending block finishes, and keeps waiting through thread
 * interrupts. The block runs in a detached coroutine that completes a CompletableDeferred. The
 * caller waits on it with nested runBlocking calls and retries after each InterruptedException.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs [block] to completion on the current dispatcher, ignoring thread interrupts while waiting
 * for its result.
 */
@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
fun <T> runBlockingUninterruptible(block: suspend CoroutineScope.() -> T): T {
    // Clears any pending interrupt first, because runBlocking would otherwise throw
    // InterruptedException at once.
    Thread.interrupted()
    return runBlocking(EmptyCoroutineContext) {
        // runBlocking installs its event loop as the interceptor, so this is never null.
        val dispatcher = coroutineContext[ContinuationInterceptor]!!
        val deferred = CompletableDeferred<T>()
        // Started in GlobalScope, the block is not a child of this scope, so an interrupted wait
        // does not cancel it. UNDISPATCHED runs it on this thread until its first suspension.
        GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED, BlockingInvokeCoroutine(deferred, block))
        while (!deferred.isCompleted) {
            try {
                // Runs the same event loop until the deferred completes; an interrupt throws out
                // of it and the loop waits again.
                return@runBlocking runBlocking(dispatcher, BlockingAwaitCoroutine(deferred))
            } catch (ignored: InterruptedException) {
                // Interrupted while waiting: keep waiting for the result
            }
        }
        // getCompleted returns the value, or rethrows the failure stored by
        // BlockingInvokeCoroutine.
        deferred.getCompleted()
    }
}
