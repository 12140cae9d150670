/*
 * Returns the store's cached value when it is a y11, or else runs f, turning any throwable into
 * vc3(throwable, -1), and then returns g(false).
 */
package unnamed

class DataStoreReadStateJob(private val store: od0<Any>) {

    suspend fun readState(): Any? {
        val cache = store.h
        if (cache.a() is y11) {
            return cache.a()
        }
        try {
            store.f()
        } catch (throwable: Throwable) {
            return vc3(throwable, -1)
        }
        return store.g(false)
    }

}
