/*
 * Exposes a MutableSharedFlow as a read-only flow. collect hands the collector to the wrapped
 * flow, and buffer requests are fused through FlowUtils.fuse.
 */
package unnamed;

public final class FlowAdapter<T> implements SharedFlowType<T>, Flow, ReadOnlyType<T> {
    public final MutableSharedFlow flow;
    private final Job job;

    @Override
    public final Flow<T> buffer(FlowContext flowContext, int i, BufferOverflow bufferOverflow) {
        return FlowUtils.fuse(this, flowContext, i, bufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        this.flow.collect(flowCollector, continuation);
        // Returns the suspended marker whatever the delegate call returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public FlowAdapter(MutableSharedFlow mutableSharedFlow) {
        this.flow = mutableSharedFlow;
        this.job = null;
    }
}
