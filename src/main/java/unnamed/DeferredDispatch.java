/*
 * Defers a load: when invoked, it reads owner's context at that moment and passes key and that
 * context's nameResolver to the components' loader.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredDispatch implements Function0 {
    public final ResolutionOwner owner;
    public final ProtoElement key;

    public DeferredDispatch(ProtoElement key, ResolutionOwner owner) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        ResolutionContext context = this.owner.context;
        return context.components.loader.load(this.key, context.nameResolver);
    }
}
