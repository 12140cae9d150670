package unnamed

/**
 * What AuthRepository.signUp gives back: Verified when the account can be used at once,
 * PendingVerification when the confirmation e-mail must be opened first, or Error with the text
 * to show.
 */
sealed class SignUpResult {
    object Verified : SignUpResult()

    data class PendingVerification(val email: String) : SignUpResult()

    data class Error(val message: String) : SignUpResult()
}
