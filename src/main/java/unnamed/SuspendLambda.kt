/*
 * Abstract base holding an arity and an optional completion; toString uses ng3.a.j when completion
 * is null.
 */
package unnamed

public abstract class SuspendLambda(
    public override val arity: Int,
    completion: r70<Any?>?
) : t70(completion), pa1<Any?> {
    public constructor(arity: Int) : this(arity, null)

    public override fun toString(): String =
        if (completion == null)
            ng3.a.j(this) // this is lambda
        else
            super.toString() // this is continuation
}
