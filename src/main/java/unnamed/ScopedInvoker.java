/*
 * One-argument function whose behavior is chosen by kind. Kind 0 turns a type parameter into a new
 * TypeParameterDescriptor using the resolver held as payload, or returns null when the resolver's
 * index map lacks that parameter. Every other kind appends the payload string to the given section
 * builder with two default options and returns Unit.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class ScopedInvoker implements Function1 {
    public final int kind;
    public final Object payload;

    public ScopedInvoker(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            default:
                String type = (String) this.payload;
                FormatSpec.Section.Builder builder = (FormatSpec.Section.Builder) input;
                Option[] options = new Option[2];
                // The chained assignment puts Options.DEFAULT in both slots.
                options[1] = options[0] = Options.DEFAULT;
                builder.append(type, options);
                return Unit.INSTANCE;
            case 0:
                TypeParameterResolver resolver = (TypeParameterResolver) this.payload;
                TypeParameter key = (TypeParameter) input;

                LinkedHashMap parameter = resolver.typeParameterIndices;
                AnnotatedDeclaration typeSource = resolver.typeSource;

                // A parameter missing from the map gives null here, so the method returns null
                // without creating a descriptor.
                Number parameterIndex = (Integer) parameter.get(key);

                TypeParameterDescriptor typeParameterDescriptor = null;

                if (parameterIndex != null) {
                    int i = parameterIndex.intValue();
                    ResolutionContext context = resolver.context;

                    ResolverComponents components = (ResolverComponents) context.components;
                    TypeLookup lookup = (TypeLookup) context.lookup;

                    // The child context reuses the parent's components and lookup, uses this
                    // resolver for type parameters, and adds the annotations of the declaration
                    // that owns the parameters.
                    ResolutionContext childContext = ContextUtils.withAnnotations(
                            new ResolutionContext(components, resolver, lookup), typeSource.getAnnotations());
                    // The local index is shifted by the resolver's depth. For example, the
                    // parameter at index 1 under a resolver of depth 2 gets index 3.
                    i += resolver.depth;
                    typeParameterDescriptor = new TypeParameterDescriptor(childContext, key, i, typeSource);
                }
                return typeParameterDescriptor;
        }
    }
}
