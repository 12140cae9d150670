/*
 * When invoked, calls i on the wrapped RoomTrackingLiveData and does not use the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class InvalidationObserverLambda(
    private val liveData: androidx.room.RoomTrackingLiveData<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        liveData.i()
    }
}
