package unnamed

/**
 * A lesson of a topic and its quiz, if the lesson has one.
 */
data class LessonWithQuiz(
    val lesson: Lesson,
    val quiz: Quiz?
)
