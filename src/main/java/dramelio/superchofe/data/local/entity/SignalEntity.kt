/*
 * Holds one signal row within a group, with a list of image paths.
 */
package dramelio.superchofe.data.local.entity

data class SignalEntity(
    val id: Int,
    val groupId: Int,
    val title: String,
    val description: String,
    val imagePaths: List<String>,
    val updatedAt: Long
)
