package unnamed;

@se0(c = "dramelio.superchofe.data.datastore.manager.GeneralDataStoreManager$cleanCurrentUserId$2", f = "GeneralDataStoreManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class CleanCurrentUserIdContinuation extends f54 implements fa1 {
    public Object collector;

    public CleanCurrentUserIdContinuation(int arity, r70 completion) {
        super(arity, completion);
    }

    @Override
    public final r70<kj4> create(Object value, r70<?> completion) {
        // Each invocation gets a fresh instance holding its own collector, so no state carries
        // over between calls.
        CleanCurrentUserIdContinuation continuation = new CleanCurrentUserIdContinuation(2, completion);
        continuation.collector = value;
        return (r70<kj4>) (r70) continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CleanCurrentUserIdContinuation) (Object) create((wm2) obj, (r70) obj2)).invokeSuspend(kj4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so it runs straight through and returns kj4.a; the annotation's
        // label list is empty.
        nk3.b(obj);
        wm2 FlowCollector = (wm2) this.collector;
        FlowCollector.d(DataStoreKeys.currentUserId);
        return kj4.a;
    }
}
