/*
 * Continuation state for withTimeoutOrNull. It keeps the resumed result, the label and a timeout
 * scope, and on resume it calls cb4.b with a zero timeout, a null block and itself.
 */
package unnamed;

@se0(c = "kotlinx.coroutines.TimeoutKt", f = "Timeout.kt", l = {156}, m = "withTimeoutOrNull", v = 1)
public final class WithTimeoutOrNullContinuation<T> extends t70 {
    public int labelState;
    public oe3 timeoutScope;
    public Object result;

    public WithTimeoutOrNullContinuation(r70 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resume while the low bits keep the label.
        this.labelState |= Integer.MIN_VALUE;
        return cb4.b(0L, null, this);
    }
}
