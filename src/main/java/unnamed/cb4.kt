/*
 * Runs a suspending block under a millisecond limit. b wraps the caller's continuation in an ab4,
 * and a registers it through px1.e before passing the block to lf0.u.
 */
@file:JvmName("cb4")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun <U, T : U> ab4<U, in T>.a(
    fa: suspend s90.() -> T
): Any? {

    px1.e(
        this,
        ar0(
            ci0.c(this.w.context)
                .V(this.x, this, this.v)
        )
    )

    return lf0.u(
        this,
        false,
        this,
        fa
    )
}

suspend fun <T : Any> b(
    timeMillis: Long,
    block: suspend s90.() -> T?
): T? {
    // A limit of zero or less returns null without running block.
    if(timeMillis <= 0L) return null

    var coroutine: ab4<T?, T?>? = null

    try {

        return suspendCoroutineUninterceptedOrReturn { cont ->

            ab4<T?, T?>(
                timeMillis,
                cont
            ).also {
                coroutine = it
            }.a(
                fa = block
            )

        }

    } catch(e: za4) {

        // Only a za4 whose s is this call's own ab4 becomes null; any other is rethrown.
        if(e.s !== coroutine) throw e

        return null

    }

}
