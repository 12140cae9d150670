/*
 * Singleton that receives the application context and a QuestionsDataSource but defines no members
 * that use them.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LicenseRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteDataSource: QuestionsDataSource,
) {
}
