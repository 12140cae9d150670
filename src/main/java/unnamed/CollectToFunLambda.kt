/*
 * Has the wrapped channel flow collect its values into the given producer scope.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class CollectToFunLambda(val channelFlow: ChannelFlow<Any?>) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        channelFlow.collectTo(scope)
    }
}
