/*
 * Runs on an executor thread and bridges a suspended caller to a blocking transaction run.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor

/**
 * Runs a suspending transaction on the executor thread and hands its outcome to [continuation].
 */
class TransactionRunnable<R>(
    val continuation: CancellableContinuation<R>,
    val database: TransactionDatabase,
    val transactionBlock: suspend CoroutineScope.() -> R
) : Runnable {

    override fun run() {
        try {
            // Dropping the caller's interceptor makes runBlocking use its own event loop on this
            // thread, while other context elements are kept.
            runBlocking(
                continuation.context.minusKey(ContinuationInterceptor),
                TransactionCoroutine(database, continuation, transactionBlock)
            )
        } catch (e: Throwable) {
            // Any failure, including one thrown by the block, cancels the continuation with that
            // cause.
            continuation.cancel(e)
        }
    }
}
