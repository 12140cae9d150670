package unnamed

/**
 * State of the questions sheet: loading, the questions the server gave, or an error.
 */
sealed class UiState {
    data object Loading : UiState()

    data class Success(val data: QuestionsResponse) : UiState()

    data class Error(val message: String) : UiState()

    /**
     * The random questions of one game.
     */
    data class QuestionsResponse(val questions: List<QuizOnlineQuestion>)
}
