package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Creates a *cold* flow with elements that are sent to the [ProducerScope] given to [block].
 * The [block] is called every time the resulting flow is collected and has to end with
 * `awaitClose`, otherwise collecting fails.
 *
 * @param block The builder of this callback flow.
 */
@OptIn(InternalCoroutinesApi::class)
class CallbackFlow<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {

    /**
     * Runs block in the channel's scope. awaitClose returns only once the channel is closed, so an
     * open channel here means block ended without it.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
        // Without awaitClose at the end of the block a callback may leak
        // unless the whole flow is cancelled.
        if (!scope.isClosedForSend) error(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        )
    }

    /**
     * Fusion such as buffer or flowOn rebuilds the flow with new settings; reusing block and this
     * class keeps the close check.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        CallbackFlow(block, context, capacity, onBufferOverflow)
}
