package unnamed

/**
 * What AuthRepository.signIn gives back: Success, or Error with the text to show.
 */
sealed class SignInResult {
    object Success : SignInResult()

    data class Error(val message: String) : SignInResult()
}
