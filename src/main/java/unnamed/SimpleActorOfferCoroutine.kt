/*
 * Takes messages from the actor's channel and passes each to its handler, decrementing the shared
 * pending count after each one.
 */
package unnamed

import kotlinx.coroutines.ensureActive

class SimpleActorOfferCoroutine(
    private val actor: SimpleActor<Any?>
) {
    suspend operator fun invoke() {
        /* Handles queued messages until the pending count drops to zero. */
        val repeatCount = actor.buffer.count.get()
        // Throws IllegalStateException if no message is pending when called.
        check(repeatCount > 0)
        FROM_INFINITE_ASYNC_FOR_LOOP@ while (true) {
            actor.scope.ensureActive()
            actor.handler(
                actor.channel.receive()
            )
            when (actor.buffer.count.decrementAndGet()) {
                0 -> break@FROM_INFINITE_ASYNC_FOR_LOOP
            }
        }
    }
}
