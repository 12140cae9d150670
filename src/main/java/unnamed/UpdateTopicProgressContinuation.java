/*
 * Holds, in its fields, the state that ProgressRepository.refreshTopicProgress keeps between
 * suspensions, including counts, an index, item lists, an iterator and a progress value.
 * invokeSuspend stores the resumed value, sets the sign bit of labelBits, and calls
 * refreshTopicProgress again with 0 and this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "dramelio.superchofe.data.repository.TopicRepository", f = "TopicRepository.kt", l = {61, 66, 80, 81}, m = "updateTopicProgress", v = 2)
public final class UpdateTopicProgressContinuation extends ContinuationImpl {
    public int labelBits;
    public int completed;
    public int total;
    public int index;
    public ArrayList updatedItems;
    public List items;
    public Iterator iterator;
    public float progress;
    public Object result;
    public final ProgressRepository repository;

    public UpdateTopicProgressContinuation(ProgressRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return repository.refreshTopicProgress(0, this);
    }
}
