package unnamed

/**
 * One exam question with the user's answer: the chosen option (null until answered), whether it
 * was answered and answered right, and the seconds spent on it.
 */
data class QuestionState(
    @JvmField val question: TestQuestionItem,
    @JvmField val userAnswerIndex: Int?,
    @JvmField val isAnswered: Boolean,
    @JvmField val isCorrect: Boolean,
    @JvmField val timeSpent: Long
)
