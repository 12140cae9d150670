package unnamed

/**
 * The period of the wisdom ranking: every row, the last 7 days or the last 30 days.
 */
enum class GameFilter {
    AllTime,
    Weekly,
    Monthly
}
