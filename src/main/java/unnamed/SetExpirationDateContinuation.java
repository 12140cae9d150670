/*
 * The continuation used when setExpirationDate suspends. On resume it stores the result, sets the
 * sign bit of label and calls setExpirationDate again with itself, so that call can recognise it
 * is resuming.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "dramelio.superchofe.data.datastore.manager.LicenseDataStoreManager", f = "LicenseDataStoreManager.kt", l = 30, m = "setExpirationDate", v = 2)
public final class SetExpirationDateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LicenseDataStoreManager manager;

    public SetExpirationDateContinuation(LicenseDataStoreManager licenseDataStoreManager, Continuation<Object> completion) {
        super(completion);
        this.manager = licenseDataStoreManager;
    }

    @Override
    public final Object invokeSuspend(Object foo) {
        this.result = foo;
        this.label |= Integer.MIN_VALUE;
        return this.manager.setExpirationDate(0L, this);
    }
}
