/*
 * Holds the suspension state for TestRepository.upsertTests: the last resumed result and a label.
 * Resuming re-enters upsertTests with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "dramelio.superchofe.data.repository.TestRepository",
        f = "TestRepository.kt",
        l = {30},
        m = "upsertTests",
        v = 2
)
public final class UpsertTestsContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final TestRepository repository;

    public UpsertTestsContinuation(TestRepository repository, Continuation<Object> completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the existing label bits. upsertTests gets null as its
        // first argument and this continuation, so it reads its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.upsertTests(null, this);
    }
}
