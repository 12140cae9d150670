package unnamed

import javax.inject.Inject

/**
 * Picks one signal at random, with its group, for the signal of the day. Null only when there are
 * no signals.
 */
class RandomSignalWithGroupUseCase @Inject constructor(
    val repository: SignalDaoHolder,
    val signalGroupRepository: SignalGroupRepository
) {
    suspend fun fetchRandomSignalWithGroup(): SignalWithGroup? =
        repository.signalDao.getRandomSignalWithGroup()
}
