/*
 * Runs one transform per upstream value and keeps only the newest, cancelling and awaiting the
 * previous transform first.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class TransformLatestFlow<T, R>(
    private val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowTransform<T, R>(flow, context, capacity, onBufferOverflow) {

    /**
     * Reuses the same transform and upstream, so new context, capacity or overflow settings give
     * an equivalent flow.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) =
        TransformLatestFlow(transform, flow, context, capacity, onBufferOverflow)

    /**
     * coroutineScope keeps this call suspended until the last launched transform finishes.
     */
    override suspend fun flowCollect(collector: FlowCollector<R>) = coroutineScope {
        val outerScope = this
        var previousFlow: Job? = null
        flow.collect { value ->
            previousFlow?.let {
                it.cancel(fx("Child of the scoped flow was cancelled"))
                // Joining ensures the old transform has fully finished, so two transforms never
                // emit concurrently.
                it.join()
            }
            // Compute transform after previous flow was cancelled
            previousFlow = outerScope.launch(start = CoroutineStart.UNDISPATCHED) {
                collector.transform(value)
            }
        }
    }
}
