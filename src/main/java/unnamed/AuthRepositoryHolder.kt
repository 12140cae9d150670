/*
 * Wraps an injected AuthRepository so dependency injection can supply it as one holder.
 */
package unnamed

import javax.inject.Inject

class AuthRepositoryHolder @Inject constructor(
    val authRepository: AuthRepository
)
