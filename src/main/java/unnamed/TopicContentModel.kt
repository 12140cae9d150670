package unnamed

/**
 * One row of a topic's content list: a lesson or a lesson's quiz.
 */
sealed class TopicContentModel {
    data class LessonItem(val lesson: Lesson) : TopicContentModel()
    data class QuizItem(val quiz: Quiz) : TopicContentModel()
}
