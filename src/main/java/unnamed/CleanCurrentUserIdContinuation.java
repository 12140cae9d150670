/*
 * A coroutine lambda that removes the current-user-id key from a MutablePreferences, the form of
 * an edit block for a preferences DataStore. create copies the lambda and stores its first
 * argument in collector. invoke chains create with invokeSuspend. invokeSuspend casts collector
 * back to MutablePreferences and drops the key.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "dramelio.superchofe.data.datastore.manager.GeneralDataStoreManager$cleanCurrentUserId$2", f = "GeneralDataStoreManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class CleanCurrentUserIdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collector;

    public CleanCurrentUserIdContinuation(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh instance on each call keeps one edit's collector apart from another's, and arity
        // 2 matches Function2.
        CleanCurrentUserIdContinuation continuation = new CleanCurrentUserIdContinuation(2, (Continuation<Object>) completion);
        continuation.collector = value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CleanCurrentUserIdContinuation) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so it runs straight through and returns Unit; the annotation's
        // label list is empty.
        ResultKt.throwOnFailure(result);
        // The cast needs create to have been given a MutablePreferences, and any other value
        // throws ClassCastException here.
        MutablePreferences preferences = (MutablePreferences) this.collector;
        preferences.remove(PreferenceKeys.INSTANCE.getCurrentUserId());
        return Unit.INSTANCE;
    }
}
