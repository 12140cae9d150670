package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] with [value] in this context without dispatching, updating the thread context
 * for [element] and restoring it on this thread once the block completes or first suspends.
 */
public suspend fun <T, V> Context2.withContextUndispatched(
    value: V,
    element: Any?,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldValue = updateThreadContext(this, element)
    try {
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, this))
    } finally {
        restoreThreadContext(this, oldValue)
    }
}
