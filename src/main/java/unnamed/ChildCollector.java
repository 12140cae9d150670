/*
 * A graph-walk handler that gathers items from the scopes of visited nodes into a caller-supplied
 * set. For each node other than owner whose scope is an AbstractSessionHandler, beforeChildren
 * runs collector on that scope, adds the results to seen and returns false; for every other node
 * it returns true. The walk's result is Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ChildCollector
extends GraphWalk.NodeHandler {
    public final Function1<MemberScopeRef, Collection<Object>> collector;
    /**
     * Receives every collected item; being a Set, it keeps one copy of repeated items.
     */
    public final Set<Object> seen;
    public final ScopeOwner owner;

    public ChildCollector(ScopeOwner owner, Set<Object> seen, Function1<? super MemberScopeRef, ? extends Collection<Object>> collector) {
        this.owner = owner;
        this.seen = seen;
        this.collector = (Function1<MemberScopeRef, Collection<Object>>) (Function1) collector;
    }

    @Override
    public final Object result() {
        return Unit.INSTANCE;
    }

    @Override
    public final boolean beforeChildren(Object object) {
        ScopeOwner node = (ScopeOwner)object;
        node.getClass();
        // The owner node is never collected, even when its scope matches.
        if (node != this.owner) {
            MemberScopeRef scope = node.getScope();
            scope.getClass();
            if (scope instanceof AbstractSessionHandler) {
                Collection collection = (Collection)this.collector.invoke(scope);
                this.seen.addAll(collection);
                return false;
            }
        }
        return true;
    }
}
