/*
 * Holds one signal group row linked to a category, with a code.
 */
package dramelio.superchofe.data.local.entity

data class SignalGroupEntity(
    val id: Int,
    val categoryId: Int,
    val code: String,
    val name: String,
    val description: String,
    val updatedAt: Long
)
