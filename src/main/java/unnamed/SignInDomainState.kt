package unnamed

/**
 * The sign-in request as the screen follows it: running, succeeded or failed. The idle value has
 * every flag false.
 */
data class SignInDomainState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isError: Boolean = false
)
