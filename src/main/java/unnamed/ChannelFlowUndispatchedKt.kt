package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] with [value] in this context without dispatching, updating the thread context
 * for [element] and restoring it once the block completes.
 */
public suspend fun <T, V> Context2.withContextUndispatched(
    value: V,
    element: Any?,
    block: suspend (V) -> T
): T {
    val oldValue = updateThreadContext(this, element)
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, this))
        }
    } finally {
        restoreThreadContext(this, oldValue)
    }
}
