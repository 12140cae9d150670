package unnamed

/**
 * One tick of a quiz or exam countdown: the seconds left, their "mm:ss" text, and whether the last
 * minute has begun.
 */
data class TimerState(
    val isTimeCritical: Boolean = false,
    val timeDisplay: String = "",
    val timeRemaining: Long = 0L
)
