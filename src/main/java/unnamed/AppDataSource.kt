package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance. It holds the application Context, so no Activity is retained.
 */
@Singleton
class AppDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteDataSource: PostgrestHolder2
)
