/*
 * Passes a DeferredValue's outcome to a Completer when the value finishes. A null throwable means
 * success, and the completed value is set. A CancellationException cancels the completer's future.
 * Any other throwable becomes the completer's exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class CompleterCancelCallback extends Lambda implements Function1 {
    public final Completer<Object> $completer;
    public final DeferredValue this_addCancellationListener;

    public CompleterCancelCallback(Completer completer, DeferredValue receiver) {
        super(1);
        this.$completer = completer;
        this.this_addCancellationListener = receiver;
    }

    public final void invoke(Throwable throwable) {
        Completer completer = $completer;
        if (throwable != null) {
            if (throwable instanceof CancellationException) {
                // Set before the cancel attempt, so it stays true even if future is null or
                // cancel(true) returns false.
                completer.cancelled = true;
                SafeFuture future = completer.future;
                if (future != null && future.delegate.cancel(true)) {
                    // The references are cleared only after the delegate reports a successful
                    // cancel; otherwise the completer keeps them.
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
            } else {
                completer.setException(throwable);
            }
        } else {
            completer.set(this_addCancellationListener.getCompleted());
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Generic Function1 entry point: casts the argument to Throwable and returns Unit after
        // handling it.
        this.invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
