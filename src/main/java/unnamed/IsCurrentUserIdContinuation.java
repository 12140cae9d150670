/*
 * Continuation state for the suspending isCurrentUserId call on GeneralDataStoreManager: it stores
 * the resumed result and re-enters that method with itself as the continuation.
 */
package unnamed;

@se0(c = "dramelio.superchofe.data.datastore.manager.GeneralDataStoreManager", f = "GeneralDataStoreManager.kt", l = {77}, m = "isCurrentUserId", v = 2)
public final class IsCurrentUserIdContinuation extends CoroutineContinuation {
    public int label;
    public final GeneralDataStoreManager owner;
    public Object result;

    public IsCurrentUserIdContinuation(GeneralDataStoreManager generalDataStoreManager, CoroutineContinuation coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = generalDataStoreManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resuming when isCurrentUserId
        // re-enters.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isCurrentUserId(null, this);
    }
}
