/*
 * Injectable wrapper that exposes an AuthRepository and adds no behaviour.
 */
package unnamed

import javax.inject.Inject

class AuthUseCase @Inject constructor (
    val authRepository: AuthRepository
)
