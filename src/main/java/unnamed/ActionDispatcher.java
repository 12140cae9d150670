/*
 * Dispatches a one-argument callback by kind. Kind 0 passes the argument, cast to TypeMember, to
 * the target MemberCollector and returns Unit. Kind 1 ignores the argument and builds a
 * PropertyReference from the target PropertyOwner. Any other kind builds a PackageView for the
 * argument, cast to QualifiedName, in the target's module.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TypeMember it = (TypeMember) obj;
                MemberCollector collector = (MemberCollector) this.target;
                collector.collect(it);
                return Unit.INSTANCE;
            case 1:
                PropertyOwner owner = (PropertyOwner) this.target;
                // The fourth argument is true only when the owner has a bound receiver.
                return new PropertyReference(owner.container, owner, owner.name, owner.boundReceiver != null, owner.signature);
            default:
                QualifiedName fqName = (QualifiedName) obj;
                PackageScopeOwner scopeOwner = (PackageScopeOwner) this.target;
                return new PackageView(scopeOwner.moduleDescriptor, fqName);
        }
    }
}
