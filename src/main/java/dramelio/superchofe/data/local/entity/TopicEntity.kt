package dramelio.superchofe.data.local.entity

/**
 * progress is the share of read lessons and completed quizzes of the topic, from 0 to 1.
 */
data class TopicEntity(
    val id: Int,
    val name: String,
    val order: Int,
    val progress: Float,
    val updatedAt: Long
)
