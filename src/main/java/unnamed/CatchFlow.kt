package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Collects the upstream flow and passes the error it ends with, if any, to action.
 */
class CatchFlow<out T>(
    private val upstream: Flow<T>,
    private val action: suspend FlowCollector<T>.(Throwable) -> Unit
) : Flow<T> {
    /**
     * Action runs only when collectCatching returns a cause; normal completion adds nothing.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        collectCatching(upstream, collector)?.let { cause ->
            collector.action(cause)
        }
    }
}
