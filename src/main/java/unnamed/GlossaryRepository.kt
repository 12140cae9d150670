package unnamed

import dramelio.superchofe.data.local.entity.GlossaryEntity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The glossary terms, read from the local database.
 */
@Singleton
class GlossaryRepository @Inject constructor(
    val glossaryDao: GlossaryDao
) {
    suspend fun getAllTerms(): List<GlossaryTerm> = glossaryDao.getAllTerms().map { it.toTerm() }

    /**
     * Terms whose name or description contains query; a blank query gives every term.
     */
    suspend fun searchTerms(query: String): List<GlossaryTerm> =
        if (query.isBlank()) getAllTerms() else glossaryDao.searchTerms("%$query%").map { it.toTerm() }

    private fun GlossaryEntity.toTerm() = GlossaryTerm(id, number, name, description, updatedAt)
}
