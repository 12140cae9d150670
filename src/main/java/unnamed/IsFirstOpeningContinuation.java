/*
 * Holds the state of a suspended isFirstOpening call: it keeps the resumed result and re-enters
 * the manager's method with itself as the continuation.
 */
package unnamed;

@CoroutineDebugInfo(c = "dramelio.superchofe.data.datastore.manager.GeneralDataStoreManager", f = "GeneralDataStoreManager.kt", l = {27}, m = "isFirstOpening", v = 2)
public final class IsFirstOpeningContinuation extends CoroutineContinuation {
    public Object result;

    public int label;

    public final GeneralDataStoreManager manager;

    public IsFirstOpeningContinuation(GeneralDataStoreManager generalDataStoreManager, CoroutineContinuation coroutineContinuation) {
        super(coroutineContinuation);
        this.manager = generalDataStoreManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so isFirstOpening continues from
        // the stored label instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.manager.isFirstOpening(this);
    }
}
