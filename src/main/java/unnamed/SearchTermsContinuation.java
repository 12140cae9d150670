/*
 * Stores the suspended state of one GlossaryRepository.searchTerms call so the call can be resumed
 * later.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "dramelio.superchofe.data.repository.GlossaryRepository", f = "GlossaryRepository.kt", l = 21, m = "searchTerms", v = 2)
public final class SearchTermsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GlossaryRepository repository;

    public SearchTermsContinuation(GlossaryRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, so 1 becomes 0x80000001, before re-entering searchTerms with
        // this frame and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchTerms(null, this);
    }
}
