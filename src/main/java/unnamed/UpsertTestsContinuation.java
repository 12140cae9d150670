package unnamed;

@ContinuationMetadata(
        c = "dramelio.superchofe.data.repository.TestRepository",
        f = "TestRepository.kt",
        l = {30},
        m = "upsertTests",
        v = 2
)
public final class UpsertTestsContinuation extends CoroutineContinuation {
    public Object result;
    public int label;

    public final TestRepository repository;

    public UpsertTestsContinuation(TestRepository repository, CoroutineContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells upsertTests that it is resuming this continuation,
        // not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.upsertTests(null, this);
    }
}
