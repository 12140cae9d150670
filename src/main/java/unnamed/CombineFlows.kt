/*
 * Merges several flows: one collector per flow sends each value, tagged with its index, into a
 * shared channel. The calling coroutine drains that channel and keeps the latest value for each
 * index. Once every flow has produced at least one value, each drained batch calls transform with
 * the current values, either in place or copied into an array from arrayFactory. The channel
 * closes when the last collector finishes, which ends the receive loop.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

object CombineFlows {
    @JvmStatic
    suspend fun <T> combine(
        collector: FlowCollector<T>,
        transform: suspend FlowCollector<T>.(Array<Any?>) -> Unit,
        arrayFactory: () -> Array<Any?>?,
        flows: Array<Flow<*>>
    ) {
        coroutineScope {
            val size = flows.size
            // With no flows the scope returns at once and transform is never called.
            if (size == 0) return@coroutineScope
            val values = arrayOfNulls<Any>(size)
            // The Uninitialized marker, not null, tells a missing value apart from a flow that
            // emitted null.
            values.fill(Uninitialized)
            val channel = Channel<IndexedValue<Any?>>(size)
            val remaining = AtomicInteger(size)
            for (i in 0 until size) {
                launch {
                    try {
                        flows[i].collect { value ->
                            channel.send(IndexedValue(i, value))
                            yield()
                        }
                    } finally {
                        // The finally block runs whether collection ends normally or not, so the
                        // last collector to finish always closes the channel.
                        if (remaining.decrementAndGet() == 0) channel.close()
                    }
                }
            }

            var remainingValues = size
            val seenIndices = ByteArray(size)
            // A round counter checked against seenIndices lets each index add at most one value
            // per round without clearing the array.
            var now: Byte = 1
            run {
                var message = channel.receiveCatching().getOrNull()
                while (message != null) {
                    var messageToUse: IndexedValue<Any?>? = message
                    do {
                        val index = messageToUse!!.index
                        val previous = values[index]
                        values[index] = messageToUse.value
                        if (previous === Uninitialized) --remainingValues
                        // A second value from the same flow ends this round
                        if (seenIndices[index] == now) {
                            break
                        }
                        seenIndices[index] = now

                        messageToUse = channel.tryReceive().getOrNull()
                    } while (messageToUse != null)
                    if (remainingValues == 0) {
                        val copy = arrayFactory()
                        if (copy == null) {
                            // Without a factory, transform gets the live array, which later rounds
                            // overwrite.
                            transform(collector, values)
                        } else {
                            values.copyInto(copy)
                            transform(collector, copy)
                        }
                    }
                    now++

                    message = channel.receiveCatching().getOrNull()
                }
            }
        }
    }
    private object Uninitialized
}
