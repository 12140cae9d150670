/*
 * A Function0 whose invoke runs one of six computations chosen by the kind code, each casting the
 * stored value to the type its case needs. Kinds 0 and 1 return the value itself; 2 lists every
 * descriptor of a scope; 3 builds a type from a reference; 4 yields property parameters; any other
 * kind wraps a member scope.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    /**
     * Picks the branch in invoke; if value has the wrong type for that branch, the cast throws
     * ClassCastException at invoke time.
     */
    public final int kind;
    public final Object value;

    public DelegatingSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 only check the type through the cast and return the same object.
                return (Type) this.value;
            case 1:
                return (ReceiverParameter) this.value;
            case 2: {
                final DescriptorScope scope = (ScopeHolder.HolderScope) this.value;
                final DescriptorKindFilter filter = DescriptorKindFilter.DEFAULT;
                // Only a null check on the singleton; the DEFAULT filter together with
                // NameFilters.ANY asks for all descriptors.
                DescriptorScopes.INSTANCE.getClass();
                return scope.getDescriptors(filter, NameFilters.ANY);
            }
            case 3: {
                final TypeRef kTypeRef = (TypeRef) this.value;
                return ReflectionHelper.createType(kTypeRef.getContainer(), kTypeRef);
            }
            case 4: {
                final PropertyBase propertyCallableReference = (PropertyBase) this.value;
                // When substitution is needed, the parameters are rebuilt from the property's own
                // parameter list and return type using its substitution map; otherwise its stored
                // parameters are returned.
                return TypeUtils.needsSubstitution(propertyCallableReference) ?
                        PropertyFactory.createParameters(propertyCallableReference, propertyCallableReference.data.parameterList, propertyCallableReference.data.returnType,
                                EmptyList.INSTANCE, (SubstitutionMap) propertyCallableReference.substitution.getValue(), false) :
                        propertyCallableReference.getParameters();
            }
            default: {
                // Reached by any kind above 4 and by negative kinds.
                final LazyScopeOwner p = (LazyScopeOwner) this.value;
                return p.wrapScope(MemberScopeProvider.INSTANCE.create(p.source, null, 3));
            }
        }
    }

}
