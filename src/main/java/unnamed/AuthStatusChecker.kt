package unnamed

import javax.inject.Inject

class AuthStatusChecker @Inject constructor(val authRepository: AuthRepository) {

    suspend fun getAuthStatus(): Result<Any?> {
        // Signs out; passes the repository's Result through without inspecting or mapping it.
        return authRepository.signOut()
    }
}
