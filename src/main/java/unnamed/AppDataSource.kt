package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The schools repository goes by this name where it is used. */
typealias SchoolRepositoryImpl = AppDataSource

/**
 * One shared instance. It holds the application Context, so no Activity is retained.
 */
@Singleton
class AppDataSource @Inject constructor(
    @ApplicationContext val context: Context,
    val remoteDataSource: SchoolsDataSource
) {
    /** The schools matching the query, as Success, or Error with the text to show. */
    suspend fun getSchools(query: String): LoadState<List<School>> = GetSchoolsSuspend(this, query).invoke()
}
