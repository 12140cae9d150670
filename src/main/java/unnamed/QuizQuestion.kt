package unnamed

/**
 * A question in a running quiz with the user's answer: selected is the chosen option's position,
 * -1 while unanswered. An answer is final once given.
 */
data class QuizQuestion(
    val item: QuizQuestionItem,
    val selected: Int = -1
) {
    @JvmField
    val isAnswered: Boolean = selected >= 0

    val answered: Boolean get() = isAnswered

    val isCorrect: Boolean get() = selected == item.correctAnswerIndex

    /**
     * The question's points when answered correctly, else 0.
     */
    val score: Int get() = if (isCorrect) item.points else 0
}
