package unnamed

/**
 * Use case that executes a given operation using a database connection.
 */
class UseConnectionJob<R, T>(
    private val operation: suspend (T) -> R,
    private val connection: T,
) {
    /**
     * Executes [operation] with the provided [connection] and returns its result.
     */
    suspend operator fun invoke(): R {
        // Every invoke reuses the same connection, and exceptions from operation propagate to the
        // caller.
        return operation(connection)
    }
}
