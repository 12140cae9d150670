/*
 * Keeps a context and caches what the context element under u70.a.s returns from C(this), or this
 * itself when no element exists; releaseIntercepted passes a cached value other than this to that
 * element's D and then resets the cache to s10.s.
 */
package unnamed

import kotlin.jvm.Transient

abstract class t70(
    completion: r70<Any?>?,
    private val _context: h90?
) : oi(completion) {

    constructor(completion: r70<Any?>?) : this(completion, completion?.context)

    /**
     * Throws when the object was built with a null context.
     */
    override val context: h90 get() = _context!!

    @Transient
    private var intercepted: r70<Any?>? = null

    fun intercepted(): r70<Any?> =
        intercepted
            ?: (context.get(u70.a.s)?.C(this) ?: this)
                .also { intercepted = it }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context.get(u70.a.s)!!.D(intercepted)
        }
        this.intercepted = s10.s
    }
}
