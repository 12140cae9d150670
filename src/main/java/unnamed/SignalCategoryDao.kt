package unnamed

import dramelio.superchofe.data.local.entity.SignalCategoryEntity

/**
 * Signal category access, implemented by SignalCategoryDaoImpl.
 */
interface SignalCategoryDao {
    suspend fun getSignalsCategory(): List<SignalCategoryEntity>
}
