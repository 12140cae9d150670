package unnamed

import javax.inject.Inject

/**
 * Injected into the repository beside its DAO; the repository copies the fields itself.
 */
class SignalGroupMapper @Inject constructor()
