/*
 * Holds one signal category row, with its own Boolean hasFilters flag.
 */
package dramelio.superchofe.data.local.entity

data class SignalCategoryEntity(
    val id: Int,
    val name: String,
    val description: String,
    val imagePath: String,
    val hasFilters: Boolean,
    val updatedAt: Long
)
