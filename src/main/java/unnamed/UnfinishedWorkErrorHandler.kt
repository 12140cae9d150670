package unnamed

import kotlin.math.min
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class UnfinishedWorkErrorHandler : SuspendErrorHandler<Long> {
    override suspend fun handle(error: Throwable, attempt: Long): Boolean {
        Logs.get().error(UnfinishedWorkDefaults.TAG, "Cannot check for unfinished work", error)
        // Before retrying, wait a bit.
        // The backoff delay increases with each attempt, up to a fixed maximum.
        val delayMillis = min(
            a = attempt * 30.seconds.inWholeMilliseconds,
            b = UnfinishedWorkDefaults.MAX_DELAY_MILLIS
        )
        // For example, attempt 2 waits 60 000 ms unless MAX_DELAY_MILLIS is lower; attempt 0 waits
        // none.
        delay(delayMillis)
        // Returns true for every error and attempt.
        return true
    }
}
