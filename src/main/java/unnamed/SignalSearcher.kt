/*
 * Chooses one of four category-filtered signal queries, depending on whether the search text is
 * blank and whether a group id is given. It returns the DAO's list as is.
 */
package unnamed

import javax.inject.Inject

class SignalSearcher @Inject constructor(private val repository: SignalDaoHolder) {

	suspend fun searchSignals(
		query: String,
		groupId: Int?,
		categoryId: Int
	): List<SignalWithGroup> {

		val signalDao: SignalDao = repository.signalDao


		// A whitespace-only query counts as blank, so it takes the non-search branch.
		val signals = if (query.isBlank()) {
			if (groupId == null) {
				signalDao.getSignalsWithGroupByCategory(categoryId)
			} else {
				signalDao.getSignalsByGroupWithDetailsByCategory(groupId, categoryId)
			}
		} else {
			if (groupId == null) {
				// The text is wrapped in percent signs before it is passed on, so the query ab is
				// sent as %ab%.
				signalDao.searchSignalsWithGroupByCategory("%$query%", categoryId)
			} else {
				signalDao.searchSignalsWithGroupByGroupAndCategory("%$query%", groupId, categoryId)
			}
		}


		return signals
	}
}
