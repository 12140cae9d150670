/*
 * Resolves the type parameters of one declaration. Results are cached, and resolution falls back
 * to the parent lookup when the cache yields null.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class TypeParameterResolver implements TypeParameterLookup {
    public final MemoizedFunction<TypeParameterSource, LazyTypeParameter> cache;
    public final ResolverContext context;
    public final int depth;
    public final ContainingDeclaration typeSource;
    public final LinkedHashMap typeParameterIndices;

    public TypeParameterResolver(ResolverContext context, ContainingDeclaration typeSource, TypeParameterOwner typeParameterOwner, int i) {
        context.getClass();
        typeParameterOwner.getClass();
        this.context = context;
        this.typeSource = typeSource;
        this.depth = i;
        // Maps each type parameter to its position in declaration order, so [T, U] gives T at 0
        // and U at 1. LinkedHashMap keeps that order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = typeParameterOwner.getTypeParameters().iterator();
        int i2 = 0;
        while (it.hasNext()) {
            linkedHashMap.put(it.next(), Integer.valueOf(i2));
            i2++;
        }
        this.typeParameterIndices = linkedHashMap;
        // The memoized function comes from the shared storage manager, accepts null results, and
        // uses ScopedInvoker bound to this resolver to compute each entry.
        this.cache = ((ResolverComponents) this.context.components).storageManager.createNullableMemoizedFunction(new ScopedInvoker(0, this));
    }

    @Override
    public final TypeParameterSymbol resolve(TypeParameterSource typeParameterSource) {
        typeParameterSource.getClass();
        LazyTypeParameter invoke = this.cache.invoke(typeParameterSource);
        // A null cached result means this declaration does not own the parameter, so the request
        // goes to the enclosing lookup.
        return invoke != null ? invoke : ((TypeParameterLookup) this.context.parentLookup).resolve(typeParameterSource);
    }
}
