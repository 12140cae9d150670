/*
 * Exposes one owner's annotations as an ElementSet. Each JavaAnnotationNode is turned into an
 * AnnotationEntry through a lookup built once from the resolver components' storage. find asks the
 * owner for a direct annotation first and falls back to AnnotationMapper. iterator chains the
 * converted owner annotations with one mapped annotation. isEmpty and contains rely on the owner
 * and the shared set helper.
 */
package unnamed;

import java.util.Iterator;

public final class AnnotationScope implements ElementSet {
    public final JavaResolverContext context;
    public final AnnotationOwner owner;
    public final boolean typeParameterFlag;
    public final MemoizedLookup<JavaAnnotationNode, AnnotationEntry> factory;

    public AnnotationScope(JavaResolverContext context, AnnotationOwner owner, boolean typeParameterFlag) {
        this.context = context;
        this.owner = owner;
        this.typeParameterFlag = typeParameterFlag;
        // The factory wraps IndexedLambda(2, this) in the storage's memoized lookup, so all
        // conversions in find and iterator go through this one function.
        this.factory = ((ResolverComponents) context.components).storage.createMemoized(new IndexedLambda(2, this));
    }

    @Override
    public final AnnotationEntry find(NodePath fqName) {
        AnnotationOwner owner = this.owner;
        JavaAnnotationNode annotation = owner.findAnnotation(fqName);
        // Control reaches the mapper when the owner has no annotation for fqName or when the
        // factory yields null for it.
        if (annotation != null) {
            AnnotationEntry entry = this.factory.invoke(annotation);
            if (entry != null) {
                return entry;
            }
        }
        Name name = AnnotationMapper.NAME;
        return AnnotationMapper.mapAnnotation(fqName, owner, this.context);
    }

    @Override
    public final boolean isEmpty() {
        // Looks only at the owner's raw annotation list and does not consider the mapped
        // annotation that iterator appends.
        return this.owner.getAnnotations().isEmpty();
    }

    // Entries for the owner's own annotations, followed by the mapped one, skipping nulls
    @Override
    public final Iterator<AnnotationEntry> iterator() {
        AnnotationOwner owner = this.owner;
        MappedSequence mapped = SequenceOps.map(ListHelper.asSequence((Iterable) owner.getAnnotations()), this.factory);
        Name name = AnnotationMapper.NAME;
        MappedAnnotation mappedAnnotation = AnnotationMapper.mapAnnotation(BuiltinNames.Paths.MAPPED_ANNOTATION, owner, this.context);
        // The mapped annotation is always placed after every converted owner annotation.
        FlatSequence flattened = SequenceJoin.flatten(ArrayHelper.asSequence(new Sequence[]{mapped, new SingleItemSequence(mappedAnnotation)}));
        IndexedSelector selector = new IndexedSelector(2);
        FilteredSequence filtered = new FilteredSequence<>(flattened, false, selector);
        return new FilteredSequenceIterator(filtered);
    }

    @Override
    public final boolean contains(NodePath nodePath) {
        return ElementSet.SetHelpers.hasMatch(this, nodePath);
    }
}
