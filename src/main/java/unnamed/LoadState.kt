package unnamed

/**
 * Outcome of a server load: still loading, the items, or an error message with its cause.
 */
sealed class LoadState<out T> {
    object Loading : LoadState<Nothing>()

    data class Success<out T>(val items: T) : LoadState<T>()

    data class Error(val message: String, val cause: Throwable? = null) : LoadState<Nothing>()
}
