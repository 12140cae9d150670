/*
 * Runs a suspending block once with the value read from connectionHolder and returns the block's
 * result. The result comes back either directly or, when the block suspends, through a later
 * resume at label 1. invoke creates a fresh instance through create, so each call keeps its own
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@Suppress("NAME_SHADOWING")
internal class UseConnectionContinuation(
    private val block: suspend (Any?) -> Any?,
    private val connectionHolder: oe3<Connection?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),Function2<CoroutineScope,Continuation<Any?>,Any?>{
    private var label = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UseConnectionContinuation(block, connectionHolder, completion as Continuation<Any?>)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as UseConnectionContinuation).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val value: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                // Read at the start, before the block runs, and passed to it as its only argument.
                val connection = connectionHolder.s
                // Set before starting so that a resume takes the label 1 branch and returns the
                // block's value.
                label = 1
                value = block.startCoroutineUninterceptedOrReturn(connection, this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> { value = result.getOrThrow() }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return value
    }
}
