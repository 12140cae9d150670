package unnamed

/**
 * What the ranking block of the games tab shows: the list with the user's wisdom, or a message
 * with a button (sign in, retry).
 */
sealed class RankUiState {
    data class Success(val wisdom: String, val data: List<StatisticsItem>) : RankUiState()

    data class Message(
        val title: String,
        val description: String,
        val button: String,
        val isButtonEnabled: Boolean
    ) : RankUiState()
}
