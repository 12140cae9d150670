/*
 * Zero-argument provider whose kind chooses how the payload is read and what invoke returns. Kind
 * 0 returns the payload as a Class, kind 1 resolves a Declaration, and kind 2 wraps a ValueHolder.
 * Kind 3 computes the annotation list of a ClassRef's Java class, kind 4 builds a substitution map
 * for a property, and kind 5 computes a ScopeAggregator. Any other kind returns the payload cast
 * to a bottom-sheet fragment. Every Throwable raised along the way, checked or not, is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import dramelio.superchofe.ui.games.quiz.components.bottomsheet.UpdateWisdomBottomSheetFragment;

import java.lang.annotation.Annotation;
import java.lang.annotation.Inherited;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final Object payload;

    /**
     * Fixes kind 3, so invoke computes the annotation list of classRef; the data argument is not
     * stored.
     */
    public LazyProvider(ClassRef.Data data, ClassRef classRef) {
        this.kind = 3;
        this.payload = classRef;
    }

    public LazyProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return (Class) this.payload;
                case 1:
                    return Declarations.resolve((Declaration) this.payload);
                case 2: {
                    ValueHolder holder = (ValueHolder) this.payload;
                    return new ValueHolder.Wrapper<>(holder);
                }
                case 3: {
                    Class ownerClass = ((ClassRef) this.payload).jClass;
                    Annotation[] annotations = ownerClass.getAnnotations();
                    Annotation[] declaredAnnotations = ownerClass.getDeclaredAnnotations();
                    List result;
                    // getAnnotations also includes @Inherited annotations from superclasses, while
                    // getDeclaredAnnotations does not. Differing lengths therefore mean at least
                    // one annotation came from a superclass, and the hierarchy must be walked.
                    // Equal lengths take the simple filter below.
                    if (annotations.length != declaredAnnotations.length) {
                        // Walk up the hierarchy and keep inherited annotations once per annotation type.
                        ArrayList collected = new ArrayList<>();
                        LinkedHashMap declaringClasses = new LinkedHashMap<>();
                        Class currentClass = ownerClass;
                        do {
                            Annotation[] currentDeclared = currentClass.getDeclaredAnnotations();
                            // Each class's annotations are collected back to front and the whole
                            // list is reversed at the end. For example, if the owner declares [A,
                            // B] and its superclass declares an inherited [C], collected is [B, A,
                            // C] and the result is [C, A, B].
                            for (int i = currentDeclared.length - 1; -1 < i; i--) {
                                Annotation annotation = currentDeclared[i];
                                if (!ClassRef.EXCLUDED_ANNOTATION_NAMES.contains(
                                        ClassMappings.javaClass(ClassMappings.annotationClass(annotation)).getName())) {
                                    // Annotations from superclasses count only if their type is
                                    // @Inherited. For a repeatable container, the repeated element
                                    // type must also be @Inherited.
                                    if (currentClass != ownerClass) {
                                        if (ClassMappings.javaClass(ClassMappings.annotationClass(annotation))
                                                .getAnnotation(Inherited.class) == null) {
                                            continue;
                                        }
                                        if (AnnotationSupport.isContainer(ClassMappings.annotationClass(annotation))) {
                                            Class componentType = ClassMappings.javaClass(ClassMappings.annotationClass(annotation))
                                                    .getDeclaredMethod("value", null).getReturnType()
                                                    .getComponentType();
                                            if (ClassMappings.javaClass(ReflectionFactory.factory.createClassifier(componentType))
                                                    .getAnnotation(Inherited.class) == null) {
                                                continue;
                                            }
                                        }
                                    }
                                    // A container is keyed by its element type, so a container and
                                    // single uses of the same repeatable annotation share one
                                    // entry.
                                    ClassifierImpl annotationType = ClassMappings.annotationClass(annotation);
                                    if (AnnotationSupport.isContainer(annotationType)) {
                                        Class componentType = ClassMappings.javaClass(annotationType).getDeclaredMethod("value", null)
                                                .getReturnType().getComponentType();
                                        annotationType = ReflectionFactory.factory.createClassifier(componentType);
                                    }
                                    // The class nearest the owner that declares a given type
                                    // claims it. Further annotations of that type are kept only
                                    // from that same class. If the owner and an inherited
                                    // superclass both declare @X, only the owner's @X survives.
                                    Class declaringClass = (Class) declaringClasses.get(annotationType);
                                    if (declaringClass == null) {
                                        declaringClasses.put(annotationType, currentClass);
                                    }
                                    if (declaringClass == null || declaringClass.equals(currentClass)) {
                                        collected.add(annotation);
                                    }
                                }
                            }
                            currentClass = currentClass.getSuperclass();
                        } while (currentClass != null);
                        result = ListHelper.reversed(collected);
                    } else {
                        // No annotation was inherited here, so getAnnotations is used in its own
                        // order and only the excluded names are dropped.
                        ArrayList filtered = new ArrayList<>();
                        result = filtered;
                        for (Annotation annotation : annotations) {
                            if (!ClassRef.EXCLUDED_ANNOTATION_NAMES.contains(
                                    ClassMappings.javaClass(ClassMappings.annotationClass(annotation)).getName())) {
                                filtered.add(annotation);
                            }
                        }
                    }
                    return AnnotationSupport.wrap(result);
                }
                case 4: {
                    PropertyBase property = (PropertyBase) this.payload;
                    DeclarationContainer container = property.container;
                    ClassRef classRef;
                    // When the property's container is not a ClassRef, no owner substitution is
                    // supplied and null is passed instead.
                    if (container instanceof ClassRef) {
                        classRef = (ClassRef) container;
                    } else {
                        classRef = null;
                    }
                    SubstitutionMap ownerSubstitution = classRef != null
                            ? ((ClassRef.Data) classRef.data.getValue()).substitution()
                            : null;
                    return SubstitutionMap.Factory.create(property.info.value, ownerSubstitution, property,
                            Converters.convert(container.members()));
                }
                case 5:
                    return ((ScopeAggregator) this.payload).compute();
                default:
                    return (UpdateWisdomBottomSheetFragment) this.payload;
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception, including checked ones such as
            // NoSuchMethodException from getDeclaredMethod, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
