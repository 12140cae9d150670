/*
 * Runs a transaction block inside a context bound to the current thread's dispatcher, then resumes
 * a waiting continuation with the result.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Executes the transaction block in a transaction context built on the current dispatcher and
 * resumes [continuation] with its result.
 */
class TransactionCoroutine<R>(
    val database: TransactionDatabase,
    val continuation: CancellableContinuation<R>,
    val transactionBlock: suspend CoroutineScope.() -> R
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
        // Adds a TransactionContextElement that holds that same dispatcher.
        val context: CoroutineContext = dispatcher + TransactionContextElement(dispatcher)
        // The database's thread-local is set to the transaction context whenever the block runs on
        // a thread.
        val transactionContext = context + database.transactionThreadLocal.asContextElement(context)
        // If the block throws, the continuation is not resumed here and the exception leaves
        // invoke.
        continuation.resume(withContext(transactionContext, transactionBlock))
    }
}
