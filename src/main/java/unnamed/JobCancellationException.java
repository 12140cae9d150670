/*
 * A cancellation exception that remembers the job it came from and can produce a copy of itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException
extends CancellationException
implements CopyableThrowable {
    /**
     * Transient, so the job is left out when the exception is serialized.
     */
    public final transient JobHandle job;

    public JobCancellationException(String string, JobHandle object) {
        super(string);
        this.job = object;
    }

    @Override
    public final Throwable createCopy() {
        String string2 = ((Throwable)this).getMessage();
        // A null message becomes an empty string; the copy keeps the job and records this
        // exception as its cause.
        if (string2 == null) {
            string2 = "";
        }
        CancellationException cancellationException = new JobCancellationException(string2, this.job);
        cancellationException.initCause(this);
        return cancellationException;
    }
}
