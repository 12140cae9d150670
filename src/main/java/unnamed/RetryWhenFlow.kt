/*
 * Wraps an upstream flow so that a failed collection can be retried. After each failure the
 * predicate gets the collector, the cause and the attempt number, and a true answer collects the
 * upstream again from the start.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetryWhenFlow<T>(
    private val upstream: Flow<T>,
    private val retryPredicate: UnfinishedWorkErrorHandler
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var attempt = 0L
        var retry: Boolean
        do {
            retry = false
            // Collects the upstream into the collector; yields the failure, or null when it completed
            val cause = suspendCoroutineUninterceptedOrReturn<Throwable?> { continuation ->
                m41.a(upstream, collector, continuation)
            }
            if (cause != null) {
            // attempt++ passes 0 for the first failure, 1 for the second, and so on.
            retry = retryPredicate.invoke(collector, cause, attempt++)
            if (!retry) {
                throw cause
            }
            }
        } while (retry)
    }
}
