/*
 * Gives code a way to read a type attribute set's annotations attribute through a registered slot.
 * The static block asks the shared registry for an id keyed by AnnotationsAttribute's qualified
 * class name and builds the slot from it. annotationsOf reads that slot using the property
 * reference in delegatedProperties. When the attribute or its list is null, it returns the shared
 * empty AnnotationList.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class TypeAnnotationsKt {
    public static final PropertyRef[] delegatedProperties = {new PropertyRefImpl(TypeAnnotationsKt.class, "annotationsAttribute",
            "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lkotlin/reflect/jvm/internal/impl/types/AnnotationsTypeAttribute;",
            1)};
    public static final AttributeSlot annotationsAttribute$delegate;

    static {
        TypeAttributeSet.Registry registry = TypeAttributeSet.REGISTRY;
        ClassHandle attributeClass = ClassLookup.factory.kotlinClassOf(AnnotationsAttribute.class);
        registry.getClass();
        String key = attributeClass.qualifiedName();
        key.getClass();
        // The registry maps the name to an integer id through idPerType, with an IdFactory
        // supplied for keys it has not seen.
        int id = registry.getId((ConcurrentHashMap) registry.idPerType, key, new IdFactory(1, registry));
        annotationsAttribute$delegate = new AttributeSlot<>(id);
    }

    public static final AnnotationList annotationsOf(TypeAttributeSet attributes) {
        attributes.getClass();
        PropertyRef property = delegatedProperties[0];
        AnnotationsAttribute attribute = (AnnotationsAttribute)annotationsAttribute$delegate.getValue(attributes, property);
        if (attribute != null) {
            AnnotationList annotations = attribute.annotations;
            if (annotations != null) {
                return annotations;
            }
        }
        return AnnotationList.Companion.EMPTY;
    }
}
