package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton holder of the injected [SignalDao].
 */
@Singleton
class SignalDaoHolder @Inject constructor(
    val signalDao: SignalDao,
)

/**
 * The use cases name the same holder SignalRepository.
 */
typealias SignalRepository = SignalDaoHolder
