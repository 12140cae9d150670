/*
 * Holds one quiz row for a lesson; userScore is nullable, unlike totalPoints.
 */
package dramelio.superchofe.data.local.entity

data class QuizEntity(
    val id: Int,
    val lessonId: Int,
    val title: String,
    val totalPoints: Int,
    val userScore: Int?,
    val isCompleted: Boolean,
    val updatedAt: Long
)
