package unnamed

import io.github.jan.supabase.postgrest.Postgrest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds one shared injected Postgrest instance.
 */
@Singleton
class SchoolsDataSource @Inject constructor(
    val postgrest: Postgrest
) {
    /** The schools whose name holds the query (all when it is blank), or null on failure. */
    suspend fun getSchools(query: String?): List<SchoolDto>? = getAllSchools(this, query)
}
