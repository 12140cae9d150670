/*
 * Function-reference adapter over a qx1 receiver: invoke casts its argument to Throwable, passes
 * it to the receiver's l method and returns kj4.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ExceptionHandlerRef extends ab1 implements Function1 {
    public ExceptionHandlerRef(Object receiver) {
        super(1, receiver, qx1.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Throwable e = (Throwable) p0;
        qx1 handler = (qx1) this.receiver;
        handler.l(e);
        return kj4.a;
    }
}
