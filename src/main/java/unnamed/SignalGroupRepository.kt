/*
 * Loads the signal groups of one category from the local DAO and converts each stored entity into
 * a SignalGroup domain object, keeping the order the DAO returns.
 */
package unnamed

import dramelio.superchofe.data.local.entity.SignalGroupEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignalGroupRepository @Inject constructor(
    val signalGroupDao: SignalGroupDao,
    signalGroupMapper: SignalGroupMapper
) {

    suspend fun fetchSignalGroups(categoryId: Int): List<SignalGroup> {

        // Fields are copied one to one, so a category with no rows gives an empty list.
        return signalGroupDao.getSignalGroups(categoryId)
            .map { entity: SignalGroupEntity ->
                SignalGroup(
                    id = entity.id,
                    categoryId = entity.categoryId,
                    code = entity.code,
                    name = entity.name,
                    description = entity.description,
                    updatedAt = entity.updatedAt,
                )
            }
    }
}
