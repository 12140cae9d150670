/*
 * Base for restricted-suspension continuations whose context is always EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

internal abstract class RestrictedSuspendContinuation(completion: Continuation<Any?>?) : BaseContinuationImpl(completion) {
    init {
        // A null completion skips the check; any non-empty completion context fails with
        // IllegalStateException.
        if (completion != null) {
            check(completion.context === EmptyCoroutineContext) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    /**
     * Fixed empty, consistent with the check on the completion.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
