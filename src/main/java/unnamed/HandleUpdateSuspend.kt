/*
 * Acts on the store's current state from h.a(). On pc0 it runs be0 through store.c().a. On vc3 or
 * wi4 it rethrows the state's b unless that state is transform.c, and in that case it calls
 * store.f() first and then runs be0. On y11 it rethrows b, and on zr2 it fails.
 */
package unnamed

internal class HandleUpdateSuspend(
    private val store: DataStoreImpl<Any?>,
    private val transform: qi2.a<Any?>
) {

    suspend operator fun invoke(): Any? =
        when (val currentState = store.h.a()) {
            is pc0 -> store.c().a(be0(store, transform.d, transform.a, null))
            is vc3, is wi4 -> {
                // The check is by identity, so only the exact instance held in transform.c
                // triggers the retry.
                if (currentState !== transform.c) {
                    throw (currentState as vc3).b
                } else {
                    store.f()
                    store.c().a(be0(store, transform.d, transform.a, null))
                }
            }

            is y11 -> throw currentState.b

            is zr2 -> JsonUtils.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
}
