/*
 * Describes a Java type parameter for the resolver. Its annotations come from an AnnotationScope
 * over the parameter, its variance is always invariant, and its index and container come from the
 * caller. computeSupertypes resolves the declared upper bounds, or gives a flexible
 * Any-to-nullable-Any bound when none are declared. resolveUpperBounds then passes each bound
 * through the type enhancer. addSupertype ignores its argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TypeParameterDescriptor extends AbstractTypeParameter {
    public final JavaResolverContext context;
    public final JavaTypeParam javaTypeParameter;

    public TypeParameterDescriptor(JavaResolverContext context, JavaTypeParam javaTypeParameter, int index, Declaration containingDeclaration) {
        // Storage comes from the shared resolver components, the same source AnnotationScope uses
        // for its lookup.
        super(((ResolverComponents) context.components).storage, containingDeclaration, new AnnotationScope(context, javaTypeParameter, false), javaTypeParameter.getName(), VarianceKind.INVARIANT, false, index);
        this.context = context;
        this.javaTypeParameter = javaTypeParameter;
    }

    @Override // unnamed.AbstractTypeParameter
    public final List<TypeNode> resolveUpperBounds(List<? extends TypeNode> bounds) {
        JavaResolverContext context = this.context;
        TypeEnhancer enhancer = ((ResolverComponents) context.components).typeEnhancer;
        ArrayList<TypeNode> arrayList = new ArrayList<>(CollectionHelper.sizeOrDefault(bounds, 10));
        for (TypeNode bound : bounds) {
            TypeNode enhanced;
            // Bounds that match the predicate or cannot be enhanced are kept as they are
            if (TypeChecks.contains(bound, TypePredicate.INSTANCE, null) || (enhanced = enhancer.enhance(new QualifierContext(this, false, context, QualifierTarget.TYPE_PARAMETER_BOUNDS, false), bound, EmptyItemList.INSTANCE,
                    null, false)) == null) {
                enhanced = bound;
            }
            // The result keeps the input's order and length, with exactly one entry per incoming
            // bound.
            arrayList.add(enhanced);
        }
        return arrayList;
    }

    @Override // unnamed.AbstractTypeParameter
    public final void addSupertype(TypeNode type) {
    }

    @Override // unnamed.AbstractTypeParameter
    public final List<TypeNode> computeSupertypes() {
        Collection<JavaTypeRef> upperBounds = this.javaTypeParameter.getUpperBounds();
        boolean empty = upperBounds.isEmpty();
        JavaResolverContext context = this.context;
        // A parameter without declared bounds, such as T in Box<T>, gets one flexible bound that
        // spans Any and nullable Any.
        if (empty) {
            return CollectionsKt.listOf(FlexibleTypes.create(((ResolverComponents) context.components).module.builtIns.getAnyType(), ((ResolverComponents) context.components).module.builtIns.getNullableAnyType()));
        }
        Iterable<JavaTypeRef> collection = upperBounds;
        ArrayList<TypeNode> arrayList = new ArrayList<>(CollectionHelper.sizeOrDefault(collection, 10));
        for (JavaTypeRef bound : collection) {
            // Each declared bound is resolved with COMMON usage, with this descriptor passed in
            // its attributes.
            arrayList.add(((JavaTypeResolver) context.typeResolver).resolve(bound, TypeAttrs.create(UsageKind.COMMON, false, this, 3)));
        }
        return arrayList;
    }
}
