/*
 * Injected holder that only exposes the AuthRepository it receives.
 */
package unnamed

import javax.inject.Inject

class AuthRepositoryHolder2 @Inject constructor(
    val authRepository: AuthRepository,
)
