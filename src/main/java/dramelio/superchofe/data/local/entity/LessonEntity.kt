/*
 * Holds one lesson row linked to a topic, with read flag and order.
 */
package dramelio.superchofe.data.local.entity

data class LessonEntity(
    val id: Int,
    val topicId: Int,
    val title: String,
    val content: String,
    val imagePath: String,
    val isRead: Boolean,
    val order: Int,
    val updatedAt: Long
)
