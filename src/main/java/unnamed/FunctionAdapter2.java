/*
 * Binds a receiver and adapts two-argument calls to ml3.a. It casts the receiver to
 * ConnectionManagerHolder and the arguments to a Function1 and a Continuation, then passes all
 * three on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter2 extends ab1 implements fa1 {
    public FunctionAdapter2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Function1 function1 = (Function1) p0;
        Continuation continuation = (Continuation) p1;
        return ml3.a((ConnectionManagerHolder) this.receiver, function1, continuation);
    }
}
