package unnamed

/**
 * State of the online quiz: its questions with the user's answers, the question shown, the time
 * allowed in minutes, and, once submitted, the final score out of 100.
 */
data class QuizUiState(
    val questions: List<QuizOnlineQuestionWithAnswers> = emptyList(),
    val durationMinutes: Int = 0,
    val isSubmitted: Boolean = false,
    val finalScore: Int = 0,
    val currentQuestion: Int = 0
) {
    val isFinished: Boolean get() = isSubmitted

    val question: QuizOnlineQuestion? get() = questions.getOrNull(currentQuestion)?.quizOnlineQuestion

    val displayAnswers: List<String>
        get() = question?.let { QuizOnlineQuestion.toOptionsList(it.options) } ?: emptyList()

    val isCurrentQuestionAnswered: Boolean get() = questions.getOrNull(currentQuestion)?.isAnswered == true

    val score: Int get() = questions.count { it.isCorrect }

    val totalQuestions: Int get() = questions.size
}
