/*
 * Extends an annotation loader so it can also create constant and default values for a property of
 * a container, given the expected type.
 */
package unnamed;

public interface ValueFactory<A, C> extends AnnotationLoader<A> {
    C createConstant(ProtoContainer container, ProtoProperty property, TypeNode expectedType);

    C createDefault(ProtoContainer container, ProtoProperty property, TypeNode expectedType);
}
