/*
 * Base for ScopeAggregator subclasses that add no extra properties and have no receiver parameter;
 * resolveSignature packs the given pieces straight into a Signature.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSessionHandler extends ScopeAggregator {
    @Override // unnamed.ScopeAggregator
    public void addExtraProperties(final Name name, final ArrayList list) {
    }

    @Override // unnamed.ScopeAggregator
    public final ReceiverParameter getReceiverParameter() {
        return null;
    }

    @Override // unnamed.ScopeAggregator
    public final ScopeAggregator.Signature resolveSignature(final MemberSource member, final ArrayList list, final TypeMember typeMember, final List list2) {
        // Works as a null check: a null member throws NullPointerException before any Signature is
        // built.
        member.getClass();
        // The list arguments swap order here (list2 before list), and the fourth slot is always
        // the empty list.
        return new ScopeAggregator.Signature(typeMember, list2, list, EmptyList.INSTANCE);
    }

    public AbstractSessionHandler(final ResolverContext context, final ContainerDescriptor owner) {
        super(context, owner);
    }
}
