package dramelio.superchofe.data.local.entity

import unnamed.JsonMapper

/**
 * correctAnswerIndex is a position in the list decoded from options.
 */
data class QuizQuestionEntity(
    val id: Int,
    val quizId: Int,
    val text: String,
    val options: String, // Stored as JSON string
    val correctAnswerIndex: Int,
    val points: Int,
    val imagePath: String?,
    val updatedAt: Long
) {
    // Converts the options list to and from its JSON form.
    companion object {
        @JvmStatic
        fun fromOptionsList(value: List<String>): String {
            return JsonMapper().toJson(value)
        }

        @JvmStatic
        fun toOptionsList(value: String): List<String> {
            // Decodes into Array<String>, then copies it to a List, so option order is preserved.
            return JsonMapper().fromJson(Array<String>::class.java, value).toList()
        }
    }
}
