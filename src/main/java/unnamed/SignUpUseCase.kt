package unnamed

import javax.inject.Inject

/**
 * Creates the account with the nickname stored in the user's metadata.
 */
class SignUpUseCase @Inject constructor(
    val authRepository: AuthRepository,
    val contextProvider: AppContextProvider
) {
    suspend operator fun invoke(name: String, email: String, password: String): SignUpResult =
        authRepository.signUp(email, password, name)
}
