/*
 * Declares lesson access: a topic's lessons as a Flow, and suspending writes to one lesson by id
 * or to all.
 */
package unnamed

import dramelio.superchofe.data.local.entity.LessonEntity
import kotlinx.coroutines.flow.Flow

interface LessonDao {

    fun getLessonsByTopic(topicId: Int): Flow<List<LessonEntity>>

    suspend fun updateLesson(lesson: LessonEntity)

    suspend fun markAsRead(lessonId: Int)

    suspend fun markAsNotRead(lessonId: Int)

    suspend fun resetLessons(): Int

}
