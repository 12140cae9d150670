package unnamed

/**
 * State of the online quiz: its questions with the user's answers, the time allowed in minutes,
 * and, once submitted, the final score out of 100.
 */
data class QuizUiState(
    val questions: List<QuizOnlineQuestionWithAnswers> = emptyList(),
    val durationMinutes: Int = 0,
    val isSubmitted: Boolean = false,
    val finalScore: Int = 0
)
