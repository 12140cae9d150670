/*
 * Holds one glossary row: a numbered term with name and description.
 */
package dramelio.superchofe.data.local.entity

data class GlossaryEntity(
    val id: Int,
    val number: Int,
    val name: String,
    val description: String,
    val updatedAt: Long
)
