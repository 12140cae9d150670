package unnamed

/**
 * Signals joined with their group, implemented by SignalRepositoryImpl. Search queries are LIKE
 * patterns matched against the title and the description.
 */
interface SignalDao {
    suspend fun getRandomSignalWithGroup(): SignalWithGroup?

    suspend fun getSignalsByGroupWithDetailsByCategory(groupId: Int, categoryId: Int): List<SignalWithGroup>

    suspend fun getSignalsWithGroupByCategory(categoryId: Int): List<SignalWithGroup>

    suspend fun searchSignalsWithGroupByCategory(query: String, categoryId: Int): List<SignalWithGroup>

    suspend fun searchSignalsWithGroupByGroupAndCategory(query: String, groupId: Int, categoryId: Int): List<SignalWithGroup>
}
