package unnamed

import javax.inject.Inject

/**
 * Picks one signal at random, with its group, for the signal of the day.
 */
class RandomSignalWithGroupUseCase @Inject constructor(
    val repository: SignalRepository,
    val signalGroupRepository: SignalGroupRepository
) {
    suspend fun fetchRandomSignalWithGroup(): SignalWithGroup =
        repository.signalDao.getRandomSignalWithGroup()
}
