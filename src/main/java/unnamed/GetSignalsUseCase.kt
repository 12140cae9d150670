package unnamed

import javax.inject.Inject

class GetSignalsUseCase @Inject constructor(
    val repository: SignalRepository
) {

    suspend fun loadSignals(categoryId: Int): List<Signal>{
        val signals  = repository.signalDao.getSignalsWithGroupByCategory(categoryId)
        // Builds a new SignalMapper for each row; an empty result maps to an empty list.
        return signals.map { SignalMapper().map(it) }
    }

}
