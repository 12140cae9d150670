/*
 * Loads signal categories from the DAO and maps each entity to a SignalCategory. The stored image
 * path is turned into a file URI under the app's assets folder.
 */
package unnamed

import dramelio.superchofe.data.local.entity.SignalCategoryEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignalCategoryRepository @Inject constructor(
    private val signalCategoryDao: SignalCategoryDao,
    signalCategoryMapper: SignalCategoryMapper
) {

    suspend fun getSignalCategories(): List<SignalCategory> {
        // The prefix is simply joined to the entity's path, so a stored "x.png" ends up as the
        // prefix followed by "x.png".
        val prefix = "file:///android_asset/images/signal_category/"
        return signalCategoryDao.getSignalsCategory().map { entity: SignalCategoryEntity ->
            SignalCategory(
                id = entity.id,
                name = entity.name,
                description = entity.description,
                imagePath = prefix + entity.imagePath,
                hasFilter = entity.hasFilters,
                updatedAt = entity.updatedAt
            )
        }
    }
}
