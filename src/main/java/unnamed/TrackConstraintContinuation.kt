/*
 * Ties a channel listener to a constraint controller's tracker for as long as the producer scope
 * stays open. Under the tracker's lock the listener is added and sent the current state. When the
 * channel closes, the remover handed to awaitClose detaches it.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class TrackConstraintContinuation(val controller: BaseConstraintController<Any?>) {

    suspend fun track(scope: ProducerScope<ConstraintState>) {

        val listener = ConstraintChannelListener(controller, scope)

        val tracker = controller.tracker
        // The first listener starts tracking; every newly added listener receives the current state
        synchronized(tracker.lock) {
            if (tracker.listeners.add(listener)) {
                if (tracker.listeners.size == 1) {
                    // The state is read before tracking starts so the first send has a value.
                    tracker.currentState = tracker.readSystemState()
                    Logger.get().debug(
                        CONSTRAINT_TRACKER_TAG,
                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                    )
                    tracker.startTracking()
                }
                listener.onConstraintChanged(tracker.currentState)
            }
        }
        val remover = ConstraintChannelListenerRemover(controller, listener)
        // Suspends until the channel closes or the collector cancels, then runs the remover.
        scope.awaitClose(remover)
    }
}
