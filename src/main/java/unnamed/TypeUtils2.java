/*
 * Helpers for Kotlin function types built from descriptors. createFunctionType orders the type
 * arguments as leading list types, an optional receiver, value parameter types and a final
 * argument, and records the leading count in an arity annotation. The getters read that count back
 * to split the arguments. The classifier helpers map a top-level class id through
 * JavaToKotlinMapper to tell whether a descriptor has the Unsigned or Value kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TypeUtils2 {
    /**
     * Reads the count that createFunctionType stores under PARAMETER_COUNT_NAME; with no arity
     * annotation it is 0, and a stored value that is not an IntValue fails the cast.
     */
    public static final int getArity(TypeMember typeMember) {
        typeMember.getClass();
        AnnotationDescriptor annotation = typeMember.getAnnotations().findAnnotation(StandardNames.PATHS.arityAnnotation);
        if (annotation == null) {
            return 0;
        }
        Map valueArguments = annotation.getValueArguments();
        ConstantValue constantValue = (ConstantValue) MapUtils.getValue(StandardNames.PARAMETER_COUNT_NAME, valueArguments);
        constantValue.getClass();
        return ((Number) ((IntValue) constantValue).value).intValue();
    }

    /**
     * The class is chosen by the number of arguments before the last one: with one leading type, a
     * receiver and two list2 types, size2 is 4, the class is Function4 (or getFunctionClass(4)
     * when z is true) and there are five arguments.
     */
    public static final KotlinType createFunctionType(ModuleDescriptor moduleDescriptor, ElementSet elementSet, TypeMember typeMember, List list, ArrayList list2, TypeMember typeMember2, boolean z) {
        ClassDescriptor functionClass;
        int size = list2.size() + list.size();
        ArrayList arguments = new ArrayList<>(size + (typeMember != null ? 1 : 0) + 1);
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (TypeMember contextType : (List<TypeMember>) list) {
            contextType.getClass();
            arrayList.add(new TypeProjectionImpl(contextType));
        }
        arguments.addAll(arrayList);
        TypeProjectionImpl receiverProjection = null;
        if (typeMember != null) {
            receiverProjection = new TypeProjectionImpl(typeMember);
        }
        if (receiverProjection != null) {
            arguments.add(receiverProjection);
        }
        int index = 0;
        for (Object o : list2) {
            int next = index + 1;
            // index turns negative only after int overflow, which is reported through
            // CollectionErrors.
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            TypeMember typeMember4 = (TypeMember) o;
            typeMember4.getClass();
            arguments.add(new TypeProjectionImpl(typeMember4));
            index = next;
        }
        arguments.add(new TypeProjectionImpl(typeMember2));
        int size2 = list2.size() + list.size() + (typeMember != null ? 1 : 0);
        if (z) {
            functionClass = moduleDescriptor.getFunctionClass(size2);
        } else {
            Name name = StandardNames.FUNCTION_NAME;
            functionClass = moduleDescriptor.getClassByName("Function" + size2);
        }
        ElementSet empty = ElementSet.EmptyHolder.EMPTY;
        // With a receiver and no extension-function annotation in the set, the set is rebuilt
        // through ListHelper.filterElements with an AnnotationFilter for that annotation, and an
        // empty result becomes the shared empty set.
        if (typeMember != null) {
            NodePath nodePath = StandardNames.PATHS.extensionFunctionAnnotation;
            if (!elementSet.contains(nodePath)) {
                ArrayList filterElements = ListHelper.filterElements(elementSet, new AnnotationFilter(moduleDescriptor, nodePath, ElementPredicate.INSTANCE));
                if (filterElements.isEmpty()) {
                    elementSet = empty;
                } else {
                    elementSet = new ElementSetImpl(filterElements);
                }
            }
        }
        // The arity annotation gets a count only when leading types exist, and only if the set
        // does not already hold it: with two leading types it holds IntValue(2), which getArity
        // later reads back.
        if (!list.isEmpty()) {
            int size3 = list.size();
            NodePath nodePath2 = StandardNames.PATHS.arityAnnotation;
            if (!elementSet.contains(nodePath2)) {
                Map singletonMap = Collections.singletonMap(StandardNames.PARAMETER_COUNT_NAME, new IntValue(size3));
                singletonMap.getClass();
                ArrayList filterElements2 = ListHelper.filterElements(elementSet, new AnnotationFilter(moduleDescriptor, nodePath2, singletonMap));
                elementSet = !filterElements2.isEmpty() ? new ElementSetImpl(filterElements2) : empty;
            }
        }
        return KotlinTypeFactory.createSimpleType(TypeAnnotations.of(elementSet), functionClass, arguments);
    }

    /**
     * Returns the last value argument of the function-type-name annotation as a Name only when it
     * is a non-null StringValue that forms a valid identifier; in every other case it returns
     * null.
     */
    public static final Name getFunctionTypeName(TypeMember typeMember) {
        AnnotationDescriptor annotation = typeMember.getAnnotations().findAnnotation(StandardNames.PATHS.functionTypeNameAnnotation);
        if (annotation == null) {
            return null;
        }
        Object last = ListHelper.last((Iterable) annotation.getValueArguments().values());
        StringValue stringValue = last instanceof StringValue ? (StringValue) last : null;
        if (stringValue == null) {
            return null;
        }
        String str = (String) stringValue.value;
        if (str == null) {
            return null;
        }
        if (!Name.isValidIdentifier(str)) {
            str = null;
        }
        if (str != null) {
            return Name.identifier(str);
        }
        return null;
    }

    /**
     * Types of the first arity arguments; with arity 0 it returns the shared empty list without
     * reading the arguments.
     */
    public static final List<TypeMember> getParameterTypes(TypeMember typeMember) {
        typeMember.getClass();
        isInlineClassType(typeMember);
        int arity = getArity(typeMember);
        if (arity == 0) {
            return EmptyList.INSTANCE;
        }
        List subList = typeMember.getArguments().subList(0, arity);
        ArrayList<TypeMember> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(subList, 10));
        for (TypeArgument typeArgument : (Iterable<TypeArgument>) subList) {
            arrayList.add(typeArgument.getType());
        }
        return arrayList;
    }

    /**
     * Only top-level, non-local class ids are mapped; the parent of the package path and the
     * relative class name go to JavaToKotlinMapper, and an unmapped pair gives null.
     */
    public static final ClassKind getClassifierId(ClassId classId) {
        if (!classId.isTopLevel() || classId.isLocal()) {
            return null;
        }
        JavaToKotlinMapper javaToKotlinMapper = JavaToKotlinMapper.INSTANCE;
        NodePath parent = classId.getPackageFqName().getParent();
        String asString = classId.getRelativeClassName().asString();
        asString.getClass();
        javaToKotlinMapper.getClass();
        JavaToKotlinMapper.MappingResult mapJavaToKotlin = javaToKotlinMapper.mapJavaToKotlin(parent, asString);
        if (mapJavaToKotlin != null) {
            return mapJavaToKotlin.kotlinClass;
        }
        return null;
    }

    /**
     * Returns the argument at index arity, the slot where createFunctionType puts the receiver,
     * and does so only when the extension-function annotation is present; otherwise it returns
     * null.
     */
    public static final TypeMember getReturnType(TypeMember typeMember) {
        typeMember.getClass();
        isInlineClassType(typeMember);
        if (typeMember.getAnnotations().findAnnotation(StandardNames.PATHS.extensionFunctionAnnotation) != null) {
            return ((TypeArgument) typeMember.getArguments().get(getArity(typeMember))).getType();
        }
        return null;
    }

    /**
     * Skips the leading arity arguments, plus one more when the type is an inline class type that
     * also carries the extension annotation, and always drops the last argument; with five
     * arguments, arity 1 and no extra skip, it returns indices 1 to 3.
     */
    public static final List<TypeArgument> getValueParameters(TypeMember typeMember) {
        typeMember.getClass();
        isInlineClassType(typeMember);
        List<TypeArgument> arguments = typeMember.getArguments();
        int arity = getArity(typeMember);
        return arguments.subList((isInlineClassType(typeMember) && typeMember.getAnnotations().findAnnotation(StandardNames.PATHS.extensionFunctionAnnotation) != null ? 1 : 0) + arity, arguments.size() - 1);
    }

    /**
     * True only when the declaration is a ClassDescriptor that ModuleDescriptor.isBuiltInFunction
     * accepts and whose class id maps to the Unsigned or Value kind; a null descriptor or any
     * other kind gives false.
     */
    public static final boolean isInlineClassType(TypeMember typeMember) {
        typeMember.getClass();
        CallableDescriptor descriptor = typeMember.getConstructor().getDeclarationDescriptor();
        if (descriptor != null) {
            ClassKind classKind;
            if (!(descriptor instanceof ClassDescriptor) || !ModuleDescriptor.isBuiltInFunction(descriptor)) {
                classKind = null;
            } else {
                int init = DescriptorConstants.DEFAULT;
                ClassId classId = DescriptorUtils.getClassifierId(descriptor);
                classId.getClass();
                classKind = getClassifierId(classId);
            }
            if (Equality.areEqual(classKind, ClassKind.Unsigned.INSTANCE) || Equality.areEqual(classKind, ClassKind.Value.INSTANCE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup as isInlineClassType, but only the Value kind counts, so Unsigned gives false.
     */
    public static final boolean isInlineClassTypeOnly(TypeMember typeMember) {
        typeMember.getClass();
        CallableDescriptor descriptor = typeMember.getConstructor().getDeclarationDescriptor();
        ClassKind classKind = null;
        if (descriptor != null && descriptor instanceof ClassDescriptor && ModuleDescriptor.isBuiltInFunction(descriptor)) {
            int init = DescriptorConstants.DEFAULT;
            ClassId classId = DescriptorUtils.getClassifierId(descriptor);
            classId.getClass();
            classKind = getClassifierId(classId);
        }
        return Equality.areEqual(classKind, ClassKind.Value.INSTANCE);
    }
}
