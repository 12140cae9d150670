package unnamed

import io.github.jan.supabase.auth.status.SessionStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * The auth session status (initializing, authenticated, not authenticated, refresh failure) of the
 * Supabase client.
 */
class GetSessionStatusUseCase @Inject constructor(
    val authRepository: AuthRepository
) {
    operator fun invoke(): StateFlow<SessionStatus> = authRepository.auth.sessionStatus
}
