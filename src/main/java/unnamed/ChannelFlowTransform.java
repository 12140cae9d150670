/*
 * Turns an upstream Flow into a channel flow of another type, with subclasses doing the
 * per-collector work in collectTo. When capacity is -3, collect first tries a direct path: if
 * merging the flow's context onto the caller's changes nothing, collectTo runs right in the
 * caller's coroutine, and if only the interceptor element matches, the upstream runs undispatched
 * in the merged context. Every other case uses the superclass's channel-based collection, which
 * reaches collectTo through collectToScope. Each path passes the suspension marker back unchanged
 * when the call suspended, and returns Unit when it finished.
 */
package unnamed;

public abstract class ChannelFlowTransform<S, T> extends ChannelFlowBase<T> {
    public final Flow<S> upstream;

    public ChannelFlowTransform(Flow<? extends S> flow, Context2 context2, int i, OverflowStrategy overflowStrategy) {
        super(context2, i, overflowStrategy);
        this.upstream = (Flow<S>) flow;
    }

    @Override // unnamed.ChannelFlowBase
    public final Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only capacity -3 can take the direct paths; any other capacity goes straight to the
        // superclass's channel path below.
        if (this.capacity == -3) {
            Context2 context = continuation.getContext();
            Context2 context3 = this.context;
            // The fold with ContextFoldFunction(0) picks how the flow's context is merged: false
            // gives a plain context plus, true goes through ContextCombiner.combine.
            Context2 plus = !((Boolean) context3.fold(Boolean.FALSE, new ContextFoldFunction(0))).booleanValue() ? context.plus(context3) : ContextCombiner.combine(context, context3, false);
            // An unchanged context means no switch is needed, so collectTo runs in the caller's
            // coroutine without a channel.
            if (KotlinUtils.areEqual(plus, context)) {
                Object collectTo = collectTo(flowCollector, continuation);
                if (collectTo == coroutineSingletons) {
                    return collectTo;
                }
                return Unit.INSTANCE;
            } else if (KotlinUtils.areEqual(plus.get(InterceptorElement.Key.INSTANCE), context.get(InterceptorElement.Key.INSTANCE))) {
                Context2 context23 = continuation.getContext();
                // Collectors other than channel senders and no-op collectors are wrapped together
                // with the caller's context before the merged-context run.
                if (!(flowCollector instanceof ChannelSendingCollector) && !(flowCollector instanceof NoOpCollector)) {
                    flowCollector = new ContextBoundCollector(flowCollector, context23);
                }
                UpstreamCollectTask collectTask = new UpstreamCollectTask((ChannelFlowTransform<Object, Object>) this, null);
                // The merged context's element count is passed along with the collect task, and a
                // suspended run returns the suspension marker.
                Object result = UndispatchedContext.run(plus, flowCollector, ThreadContextHelper.countElements(plus), collectTask, continuation);
                if (result == coroutineSingletons) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        // A different interceptor, or a capacity other than -3, ends up here.
        Object collect = super.collect(flowCollector, continuation);
        if (collect == coroutineSingletons) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public abstract Object collectTo(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation);

    @Override // unnamed.ChannelFlowBase
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }

    @Override // unnamed.ChannelFlowBase
    public final Object collectToScope(ProducerChannelScope<? super T> producerScope, Continuation<? super Unit> continuation) {
        // ChannelSendingCollector wraps the producer scope, so each value collectTo emits goes
        // into the producer's channel.
        Object collectTo = collectTo(new ChannelSendingCollector(producerScope), continuation);
        if (collectTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectTo;
        }
        return Unit.INSTANCE;
    }
}
