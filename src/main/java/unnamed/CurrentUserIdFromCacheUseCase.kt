package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Gives the id of the signed-in user as the DataStore caches it; null when nobody is signed in.
 */
class CurrentUserIdFromCacheUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    operator fun invoke(): Flow<String?> = authRepository.dataStoreManager.currentUserIdFlow
}
