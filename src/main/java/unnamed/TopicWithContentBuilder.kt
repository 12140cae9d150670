/*
 * Builds a TopicWithContent from a topic entity and its lessons, turning each entity into its
 * model type. For each lesson, in order, it suspends until the quiz DAO's flow for that lesson id
 * emits its first value. That value becomes the lesson's quiz, or null when the DAO emits none.
 */
package unnamed

import dramelio.superchofe.data.local.entity.LessonEntity
import dramelio.superchofe.data.local.entity.TopicEntity
import kotlinx.coroutines.flow.first

internal class TopicWithContentBuilder(private val repository: ProgressRepository) {

    suspend operator fun invoke(
        topic: TopicEntity,
        lessons: List<LessonEntity>,
    ): TopicWithContent = TopicWithContent(
        Topic(
            topic.id,
            topic.name,
            topic.order,
            topic.progress,
            topic.updatedAt
        ),
        lessons.map { lesson ->
            val quiz = repository.quizDao.getQuizByLesson(lesson.id).first()
            LessonWithQuiz(
                lesson = Lesson(
                    lesson.id,
                    lesson.topicId,
                    lesson.title,
                    lesson.content,
                    "file:///android_asset/images/lessons/${lesson.imagePath}",
                    lesson.isRead,
                    lesson.order,
                    lesson.updatedAt
                ),
                quiz = quiz?.let {
                    Quiz(
                        it.id,
                        it.lessonId, it.title,
                        it.totalPoints,
                        it.userScore,
                        it.isCompleted,
                        it.updatedAt
                    )
                }
            )
        }
    )
}
