package unnamed

/**
 * One exam question as the exam screen shows it: the options already split into a list and the
 * image path already pointing into the app's assets.
 */
data class TestQuestionItem(
    val id: Int,
    val testId: Int,
    val text: String,
    val options: List<String>,
    val correctAnswerIndex: Int,
    val points: Int,
    val imagePath: String?,
    val updatedAt: Long
)
