/*
 * Wraps the caller's collector in a SafeCollector tied to the current coroutine context before the
 * subclass's block emits into it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal abstract class AbstractFlow<T> : Flow<T> {
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // The flow builder subclass runs its block against the safe collector
            @Suppress("UNCHECKED_CAST")
            (this as dn3<T>).s.invoke(safeCollector)
        } finally {
            // Placed in finally so the wrapper is released even when emission throws.
            safeCollector.releaseIntercepted()
        }
    }
}
