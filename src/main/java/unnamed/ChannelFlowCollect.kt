/*
 * A suspend function object that starts the channel flow's producer in the given scope. It then
 * hands every value received from that channel to the collector until the channel closes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
internal class ChannelFlowCollect(
    val collector: FlowCollector<Any?>,
    val channelFlow: ChannelFlow<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val receiver = channelFlow.produceImpl(scope)
        collector.emitAll(receiver)
    }
}
