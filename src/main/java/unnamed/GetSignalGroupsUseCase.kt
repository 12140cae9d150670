package unnamed

import javax.inject.Inject

/**
 * The signals of one group within a category, each with its group.
 */
class GetSignalGroupsUseCase @Inject constructor(
    val repository: SignalRepository
) {
    suspend operator fun invoke(groupId: Int, categoryId: Int): List<SignalWithGroup> =
        repository.signalDao.getSignalsByGroupWithDetailsByCategory(groupId, categoryId)
}
