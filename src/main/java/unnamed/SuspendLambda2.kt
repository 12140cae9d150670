/*
 * Base for suspend lambdas that records their arity and prints as a lambda when it has no
 * completion, or as a continuation otherwise.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda2(
    override val arity: Int,
    completion: Continuation<Any?>?
) : RestrictedSuspendContinuation(completion), FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
