package unnamed

import dramelio.superchofe.data.local.entity.SignalGroupEntity

/**
 * Signal group access, implemented by SignalGroupDaoImpl.
 */
interface SignalGroupDao {
    suspend fun getSignalGroups(categoryId: Int): List<SignalGroupEntity>
}
