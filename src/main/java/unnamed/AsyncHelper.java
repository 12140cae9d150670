/*
 * Groups unrelated helpers: a kind-selected value provider, a suspending wait over several
 * deferred jobs, node collection over a scope, a one-shot SQL runner, an animator-set duration
 * trick and a bridge from a status to a task. Only awaitAll shares state, among its nodes, their
 * disposer and the cancellable call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class AsyncHelper implements Provider2 {

    public static final AsyncHelper FLAG_PROVIDER = new AsyncHelper(5);

    public static final AsyncHelper LIST_PROVIDER = new AsyncHelper(6);

    public static final AsyncHelper INT_PROVIDER = new AsyncHelper(7);

    public final int kind;

    public AsyncHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 5 boxes the flag set's answer as a Boolean, kind 6 returns the current registry's
        // entries, and every other kind, 7 included, returns its size cast to int and boxed.
        switch (this.kind) {
            case 5: {
                boolean enabled = ((FlagSet) FlagRegistry.INSTANCE.supplier.value).isEnabled();
                return new Boolean(enabled);
            }
            case 6:
                return Registry2.CURRENT.get().getEntries();
            default:
                return (int) Registry2.CURRENT.get().getSize();
        }
    }

    public static final Object awaitAll(List tasks, CoroutineContinuation continuation) {
        // With no jobs the empty list returns at once, without creating a continuation or
        // suspending.
        if (tasks.isEmpty()) {
            return EmptyItemList.INSTANCE;
        }
        int i = 0;
        DeferredValue[] deferreds;
        AwaitAllState task = new AwaitAllState<>(deferreds = (DeferredValue[]) tasks.toArray(new DeferredValue[0]));
        CancellableCall cancellable = new CancellableCall<>(1, ContinuationUtils.intercepted(continuation));
        cancellable.initCancellability();

        int tasksLength = deferreds.length;
        AwaitAllState.Node[] nodes = new AwaitAllState.Node[tasksLength];
        // Each job is started before its completion node is attached, and the returned handle is
        // kept on the node so the disposer can detach it later.
        for (int index = 0; index < tasksLength; index++) {
            TaskJob job = deferreds[index];
            job.start();
            AwaitAllState.Node subTask = task.new Node(cancellable);
            subTask.handle = JobHandles.invokeOnCompletion(job, subTask);
            nodes[index] = subTask;
        }

        AwaitAllState.DisposeHandler subTasks = new AwaitAllState.DisposeHandler(nodes);
        // The disposer needs every node, so it is published only after the first loop; the
        // volatile write lets handlers running on other threads see it.
        for (; i < tasksLength; i++) {
            AwaitAllState.Node node = nodes[i];
            // Publish the shared disposer to each node.
            UnsafeAccess.UNSAFE.putObjectVolatile(node, AwaitAllState.Node.DISPOSER_OFFSET, subTasks);
        }

        // If handlers already completed the call during registration, the handles are disposed
        // now; otherwise disposal waits for cancellation.
        if (!(cancellable.getState() instanceof IncompleteState)) {
            subTasks.disposeAll();
        } else {
            cancellable.invokeOnCancellation(subTasks);
        }
        return cancellable.getResult();
    }

    public static final void collectInto(NodeScope scope, NodePath path, ArrayList list) {
        if (scope instanceof CollectingNodeScope) {
            ((CollectingNodeScope) scope).collectNodes(path, list);
        } else {
            list.addAll(scope.getNodes(path));
        }

    }

    /**
     * Steps the statement once and closes it exactly once: on failure the finally closes it with
     * the error before the rethrow leaves the method, and on success it closes with null.
     */
    public static final void runStatement(SqlDatabase database, String sql) {

        SqlStatement statement = database.prepare(sql);
        try {
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(statement, e);
            }
        }
        Closeables.closeFinally(statement, null);
    }

    /**
     * CollectingNodeScope answers directly; any other scope builds its full node list just to test
     * emptiness.
     */
    public static final boolean hasNoItems(NodeScope scope, NodePath path) {
        return scope instanceof CollectingNodeScope ? ((CollectingNodeScope) scope).isEmpty(path) : collectItems(scope, path).isEmpty();
    }

    public static final ArrayList collectItems(NodeScope scope, NodePath path) {
        ArrayList items = new ArrayList();
        collectInto(scope, path, items);
        return items;
    }

    public static void playTogetherWithDuration(AnimatorSet set, ArrayList animators) {
        long maxAnimatorDuration = 0L;
        int i = 0;
        for (int size = animators.size(); i < size; ++i) {
            Animator anim;
            // Example: delay 100 plus duration 300 and delay 0 plus duration 250 end at 400 and
            // 250, so the placeholder lasts 400 ms; an empty list gives 0.
            long duration = (anim = (Animator) animators.get(i)).getStartDelay() + anim.getDuration();
            maxAnimatorDuration = Math.max(maxAnimatorDuration, duration);
        }

        // A no-op animator spanning the longest animation keeps the set's total duration.
        ValueAnimator tempAnimator = ValueAnimator.ofInt(0, 0);
        tempAnimator.setDuration(maxAnimatorDuration);
        ArrayList allAnimators = animators;
        // This inserts into the caller's own list, since allAnimators is the same object.
        animators.add(0, tempAnimator);
        set.playTogether(allAnimators);
    }

    public static void notifyResult(Status status, Object responseOrNull, Sink sink) {
        // An s of zero or less completes the task with the response, which may be null; anything
        // else fails it, using the resolvable exception only when u is non-null.
        if (status.s <= 0) {
            sink.task.setResult(responseOrNull);
        } else {
            StatusException exception;
            if (status.u != null) {
                exception = new ResolvableStatusException(status);
            } else {
                exception = new StatusException(status);
            }
            sink.task.setException(exception);
        }
    }


}
