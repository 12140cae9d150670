package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that catches exceptions thrown during emission and stores them in [catchedError].
 */
class CatchingFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val catchedError: ValueHolder<Throwable>,
) : FlowCollector<T> {
    /**
     * Emits a value to the underlying collector with exception catching.
     */
    override suspend fun emit(value: T) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            // The error is stored, then rethrown so the flow still fails. This includes
            // cancellation exceptions, because Throwable is caught.
            catchedError.value = e
            throw e
        }
    }
}
