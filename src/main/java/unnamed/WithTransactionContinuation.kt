/*
 * Runs a suspending block only inside a coroutine scope whose context carries Room's
 * TransactionElement, and returns the block's result. create keeps the scope passed as invoke's
 * first argument, and invokeSuspend checks it at label 0 before starting the block. If the block
 * suspends, the resume arrives at label 1 with its value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.TransactionElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class WithTransactionContinuation(
    private val block: suspend () -> Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var label = 0
    /**
     * Set only in create; invokeSuspend reads it at label 0, so an instance not made through
     * create fails there.
     */
    private lateinit var transactionScope: CoroutineScope
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = WithTransactionContinuation(block, completion as Continuation<Any?>)
        continuation.transactionScope = value as CoroutineScope
        return continuation
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as WithTransactionContinuation).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val value: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                if (transactionScope.coroutineContext[TransactionElement] != null) {
                    label = 1
                    value = block.startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    // Throws IllegalStateException without running the block when the scope has no
                    // TransactionElement.
                    error("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
            }
            1 -> value = result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return value
    }
}
