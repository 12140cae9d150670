package dramelio.superchofe.data.local.entity

/**
 * userScore is null until the exam has been taken once.
 */
data class TestEntity(
    val id: Int,
    val title: String,
    val totalPoints: Int,
    val userScore: Int?,
    val isCompleted: Boolean,
    val updatedAt: Long
)
