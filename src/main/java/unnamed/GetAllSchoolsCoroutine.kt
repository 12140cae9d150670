/*
 * Fetches schools on the IO dispatcher, with their province and municipality joined in, optionally
 * filtered by name and sorted alphabetically by name. Any failure is logged and turned into null
 * instead of being thrown.
 */
package unnamed

import android.util.Log

import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAllSchools(repository: SchoolsDataSource, searchQuery: String?): List<SchoolDto>? = withContext(Dispatchers.IO) {
    return@withContext try {
        val postgrestInstance = repository.postgrest.get("schools")
        val columns = Columns.list(
            "id", "name", "phone_number", "address", "image_path",
            "last_updated", "active_until", "created_by",
            "provinces(id, name)",
            "municipalities(id, name)"
        )
        val selectResult = postgrestInstance.select(columns) {
            // A null or blank query skips the filter. Otherwise the trimmed text matches
            // case-insensitively anywhere in the name, so " ana " becomes %ana%.
            searchQuery?.takeIf { it.isNotBlank() }?.let { q -> filter { ilike("name", "%${q.trim()}%") } }
            order("name", Order.ASCENDING)
        }
        selectResult.decodeList<SchoolDto>()
    } catch (e: Exception) {
        Log.e("SchoolRemoteDataSource", "Error fetching schools: ${e.message}", e)
        null
    }
}
