/*
 * Suspension state for UserStatsSyncUseCase.invoke. The user and result fields survive across a
 * suspension. invokeSuspend stores the resumed value, sets the sign bit of labelBits and calls
 * invoke again with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "dramelio.superchofe.domain.usecase.GetCurrentUserFromServerUseCase", f = "GetCurrentUserFromServerUseCase.kt", l = {12, 12}, m = "invoke", v = 2)
public final class GetCurrentUserContinuation extends ContinuationImpl {
    public UserStats user;
    public Object result;
    public int labelBits;
    public final UserStatsSyncUseCase useCase;

    public GetCurrentUserContinuation(UserStatsSyncUseCase useCase, Continuation<Object> continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return useCase.invoke(this);
    }
}
