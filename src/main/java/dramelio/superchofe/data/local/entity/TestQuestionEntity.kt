package dramelio.superchofe.data.local.entity

import com.google.gson.Gson

/**
 * correctAnswerIndex is a position in the list decoded from options.
 */
data class TestQuestionEntity(
    val id: Int,
    val testId: Int,
    val text: String,
    val options: String, // Stored as JSON string
    val correctAnswerIndex: Int,
    val points: Int,
    val imagePath: String?,
    val updatedAt: Long
) {
    // Converts the options list to and from its JSON form.
    companion object OptionsConverter {
        @JvmStatic
        fun fromOptionsList(value: List<String>): String {
            return Gson().toJson(value)
        }

        @JvmStatic
        fun toOptionsList(value: String): List<String> {
            return Gson().fromJson(value, Array<String>::class.java).toList()
        }
    }
}
