package unnamed

/**
 * One question of a lesson quiz, as QuizQuestionLoader reads it. correctAnswerIndex is a position
 * in options.
 */
data class QuizQuestionItem(
    val id: Int,
    val quizId: Int,
    val text: String,
    val options: List<String>,
    val correctAnswerIndex: Int,
    val points: Int,
    val imagePath: String?,
    val updatedAt: Long
)
