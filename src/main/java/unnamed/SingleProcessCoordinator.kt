package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Coordinator that guards access with an in-process mutex and keeps a version counter.
 */
class SingleProcessCoordinator(name: String) : Coordinator {

    /**
     * Mutex that guards the blocks run by [a] and [c].
     */
    val a = Mutex()

    /**
     * Version counter, starting at 0.
     */
    val b = VersionCounter(0)

    /**
     * Update notifications; this flow completes without emitting anything.
     */
    val c: Flow<Unit> = flow {}

    /**
     * Acquires the lock and calls block
     */
    override suspend fun <T> a(block: suspend () -> T): T = a.withLock {
        block()
    }

    /**
     * Returns the value after incrementing, so the first call on a new coordinator returns 1.
     */
    override fun b(): Int = b.counter.incrementAndGet()

    /**
     * Tries to acquire the mutex, runs [block] with whether that succeeded, and releases the mutex afterwards if it was acquired.
     */
    override suspend fun <T> c(block: suspend (Boolean) -> T): T {
        // tryLock does not wait, so block gets false when the mutex is already held and then runs
        // without it.
        val locked = a.tryLock()
        try {
            return block(locked)
        } finally {
            // Unlock only if it was locked
            if (locked) a.unlock()
        }
    }

    override fun d(): Flow<Unit> = c

    /**
     * Reads the counter without changing it.
     */
    override fun getVersion(): Int = b.counter.get()
}
