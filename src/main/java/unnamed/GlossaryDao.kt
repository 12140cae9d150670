package unnamed

import dramelio.superchofe.data.local.entity.GlossaryEntity

/**
 * Glossary access, implemented by GlossaryDaoImpl.
 */
interface GlossaryDao {
    suspend fun getAllTerms(): List<GlossaryEntity>

    /**
     * query is a LIKE pattern matched against the name and the description.
     */
    suspend fun searchTerms(query: String): List<GlossaryEntity>
}
