package unnamed

import javax.inject.Inject

class GetSignalsUseCase @Inject constructor(
    val repository: SignalRepository
) {

    suspend fun loadSignals(categoryId: Int): List<SignalWithGroup>{
        val signals  = repository.signalDao.getSignalsWithGroupByCategory(categoryId)
        // Each row already carries its sign and group; an empty result is an empty list.
        return signals
    }

}
