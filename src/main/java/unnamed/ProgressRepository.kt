/*
 * Wraps the topic, lesson and quiz DAOs. The reset methods report whether any rows changed.
 * refreshTopicProgress takes a one-off snapshot of a topic's lessons and their quizzes. It stores
 * the fraction of those items that are read or completed as the topic's progress.
 */
package unnamed

import kotlinx.coroutines.flow.first
import javax.inject.Inject

class ProgressRepository @Inject constructor(
    val topicDao: TopicQueries,
    val lessonDao: LessonDao,
    val quizDao: QuizDao,
) {

    suspend fun resetLessons(): Boolean {
        // This is true only when the DAO reports at least one affected row; a count of zero gives
        // false.
        return lessonDao.resetLessons() > 0
    }

    suspend fun resetTopics(): Boolean {
        return topicDao.resetTopics() > 0
    }

    suspend fun refreshTopicProgress(topicId: Int) {
        // Taking first() reads a single emission instead of observing the flow. Below this point,
        // only lessonId and isRead are used.
        val lessons = lessonDao.getLessonsByTopic(topicId).first().map { lessonEntity ->
            Lesson(
                lessonEntity.id,
                lessonEntity.topicId,
                lessonEntity.title,
                lessonEntity.content,
                "file:///android_asset/images/lessons/" + lessonEntity.imagePath,
                lessonEntity.isRead,
                lessonEntity.order,
                lessonEntity.updatedAt,
            )
        }

        // A lesson whose quiz flow emits null adds nothing, so it counts toward neither total.
        val quizzes = lessons.mapNotNull { lesson ->
            quizDao.getQuizByLesson(lesson.lessonId).first()?.let { quizEntity ->
                Quiz(
                    quizEntity.id,
                    quizEntity.lessonId,
                    quizEntity.title,
                    quizEntity.totalPoints,
                    quizEntity.userScore,
                    quizEntity.isCompleted,
                    quizEntity.updatedAt,
                )
            }
        }
        val totalItems = lessons.size + quizzes.size
        val completedItems = lessons.count { it.isRead } + quizzes.count { it.isCompleted }
        // For example, 4 lessons with 2 read and 2 quizzes with 1 completed give 3/6 = 0.5. A
        // topic with no items gets 0f instead of a division by zero.
        val newProgress = if (totalItems > 0) completedItems.toFloat() / totalItems else 0f

        val topic = topicDao.getTopicById(topicId).first()
        // copy replaces only progress and keeps every other field of the stored topic.
        val updatedTopic = topic.copy(progress = newProgress)
        topicDao.updateTopic(updatedTopic)
    }
}
