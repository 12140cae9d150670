package unnamed

/**
 * How progress is shown: a bar or a counter.
 */
enum class ProgressType {
    BAR,
    COUNTER
}
