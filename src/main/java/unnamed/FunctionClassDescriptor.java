/*
 * Describes a synthetic built-in function interface for a given function kind and arity. Its name
 * comes from the kind's numbered class name for that arity. It is an abstract public interface
 * with no source, constructors, companion or annotations. The constructor builds the type
 * parameters: one contravariant P parameter per argument, then a covariant R. The nested
 * FunctionTypeConstructor shares these parameters and computes the supertypes by picking built-in
 * class ids by kind and looking them up in the module that contains the package. Members come from
 * a FunctionClassScope built over this descriptor and its storage manager.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FunctionClassDescriptor extends ClassDescriptorBase {

    /**
     * Class ids of the general Function and KFunction interfaces; computeSupertypes adds them as
     * supertypes, depending on the kind.
     */
    public static final ClassIdentifier FUNCTION_CLASS_ID =
            new ClassIdentifier(StandardPackages.FUNCTIONS, Name.identifier("Function"));
    public static final ClassIdentifier K_FUNCTION_CLASS_ID =
            new ClassIdentifier(StandardPackages.REFLECT, Name.identifier("KFunction"));
    public final DescriptorStorageManager storageManager;
    public final PackageContainer containingPackage;
    public final FunctionKind functionKind;
    /**
     * Number of value arguments; it sets how many P parameters are created and which numbered
     * supertype names are used.
     */
    public final int arity;
    public final FunctionTypeConstructor typeConstructor;
    public final FunctionClassScope memberScope;
    public final List<TypeParameterSymbol> typeParameters;

    public FunctionClassDescriptor(DescriptorStorageManager storageManager, BuiltInsPackage containingDeclaration,
            FunctionKind functionKind, int arity) {
        super(storageManager, functionKind.numberedClassName(arity));
        // getClass() is used here only as a null check: it throws NullPointerException if no
        // containing declaration is given.
        containingDeclaration.getClass();
        this.storageManager = storageManager;
        this.containingPackage = containingDeclaration;
        this.functionKind = functionKind;
        this.arity = arity;
        this.typeConstructor = new FunctionTypeConstructor();
        this.memberScope = new FunctionClassScope(storageManager, this);
        List<TypeParameterSymbol> arrayList = new ArrayList<>();
        // Each parameter's index is the list size when it is created, so arity 2 gives P1 at index
        // 0, P2 at 1 and R at 2.
        IntProgressionRange range = new IntSteppedRange(1, arity, 1);
        Collection<Unit> arrayList2 = new ArrayList<>(CollectionSizes.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        // One contravariant type parameter P1..Pn per argument.
        while (((IntSteppedIterator) iterator).hasNextValue) {
            Name parameterName = Name.identifier("P" + ((IntValueIterator) iterator).nextInt());
            arrayList.add(TypeParameterFactory.create(this, TypeVariance.IN_VARIANCE, parameterName, arrayList.size(),
                    this.storageManager));
            arrayList2.add(Unit.INSTANCE);
        }
        // The covariant return type parameter R comes last.
        arrayList.add(TypeParameterFactory.create(this, TypeVariance.OUT_VARIANCE, Name.identifier("R"),
                arrayList.size(), this.storageManager));
        this.typeParameters = ListHelper.toList(arrayList);
        FunctionKind kind = this.functionKind;
        FunctionClassDescriptorCompanion.INSTANCE.getClass();
        kind.getClass();
        if (kind.equals(FunctionKind.Plain.INSTANCE) || kind.equals(FunctionKind.Suspend.INSTANCE)
                || kind.equals(((FunctionKind.Reflect) null).INSTANCE)) {
            return;
        }
        kind.equals(((FunctionKind.ReflectSuspend) null).INSTANCE);
    }

    /**
     * The fixed answers from here on say that the descriptor is not a fun, data, inline, value,
     * inner, external, expect or actual class, and has no primary constructor, companion object,
     * value class representation or static members.
     */
    @Override
    public final boolean isFun() {
        return false;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final ConstructorSymbol getPrimaryConstructor() {
        return null;
    }

    @Override
    public final MemberScopeBase getStaticScope() {
        return MemberScopeBase.Empty.INSTANCE;
    }

    @Override
    public final ClassSymbol getCompanionObjectSymbol() {
        return null;
    }

    @Override
    public final DeclarationSymbol getContainingDeclaration() {
        return this.containingPackage;
    }

    /**
     * Always abstract and always an interface, whatever the kind or arity.
     */
    @Override
    public final ClassModality getModality() {
        return ClassModality.ABSTRACT;
    }

    @Override
    public final ElementSet getAnnotations() {
        return ElementSet.Companion.EMPTY;
    }

    @Override
    public final VisibilityDescriptor getVisibility() {
        PublicVisibility visibility = VisibilityValues.PUBLIC;
        visibility.getClass();
        return visibility;
    }

    @Override
    public final ClassSymbolKind getKind() {
        return ClassSymbolKind.INTERFACE;
    }

    @Override
    public final SourceElementRef getSource() {
        return SourceElementRef.NO_SOURCE;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final TypeConstructorSymbol getTypeConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final Collection getConstructors() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isCompanionObject() {
        return false;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final List<TypeParameterSymbol> getDeclaredTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final ValueClassRepresentation<SimpleTypeRef> getValueClassRepresentation() {
        return null;
    }

    @Override
    public final MemberScopeBase getMemberScope(TypeRefiner kotlinTypeRefiner) {
        // The refiner is only null-checked; every refiner gets the same member scope.
        kotlinTypeRefiner.getClass();
        return this.memberScope;
    }

    @Override
    public final String toString() {
        String name = getName().asString();
        // Null check on the name string before it is returned as the descriptor's text form.
        name.getClass();
        return name;
    }

    @Override
    public final boolean isInner() {
        return false;
    }

    @Override
    public final boolean isActual() {
        return false;
    }

    @Override
    public final boolean isValue() {
        return false;
    }

    /**
     * Type constructor of this descriptor. It reuses the descriptor's type parameter list, is
     * denotable, and uses the empty supertype cycle checker, so no supertype loop checks are run.
     */
    public final class FunctionTypeConstructor extends AbstractTypeConstructorBase {

        public FunctionTypeConstructor() {
            super(FunctionClassDescriptor.this.storageManager);
        }

        @Override
        public final SupertypeCycleChecker getSupertypeLoopChecker() {
            return SupertypeCycleChecker.Empty.INSTANCE;
        }

        @Override
        public final List<TypeParameterSymbol> getParameters() {
            return FunctionClassDescriptor.this.typeParameters;
        }

        @Override
        public final ClassSymbol getDeclarationSymbol() {
            return FunctionClassDescriptor.this;
        }

        @Override
        public final ClassifierSymbol getClassifier() {
            return FunctionClassDescriptor.this;
        }

        @Override
        public final String toString() {
            return FunctionClassDescriptor.this.toString();
        }

        @Override
        public final boolean isDenotable() {
            return true;
        }

        @Override
        public final Collection<TypeMember> computeSupertypes() {
            // Plain and suspend kinds get only the general Function id. The reflective kind also
            // gets the plain numbered class of the same arity, and the reflective suspend kind
            // gets KFunction plus the suspend numbered class from the suspend-functions package.
            // Any other kind reaches JsonUtils.fail.
            int i = arity;
            FunctionKind kind = functionKind;
            FunctionKind plainKind = FunctionKind.Plain.INSTANCE;
            Iterable list;
            if (KotlinUtils.areEqual(kind, plainKind)) {
                list = CollectionsKt.listOfOne(FUNCTION_CLASS_ID);
            } else if (KotlinUtils.areEqual(kind, ((FunctionKind.Reflect) null).INSTANCE)) {
                list = CollectionsKt.listOf(new ClassIdentifier[]{K_FUNCTION_CLASS_ID,
                        new ClassIdentifier(StandardPackages.FUNCTIONS, plainKind.numberedClassName(i))});
            } else if (KotlinUtils.areEqual(kind, FunctionKind.Suspend.INSTANCE)) {
                list = CollectionsKt.listOfOne(FUNCTION_CLASS_ID);
            } else if (KotlinUtils.areEqual(kind, ((FunctionKind.ReflectSuspend) null).INSTANCE)) {
                list = CollectionsKt.listOf(new ClassIdentifier[]{K_FUNCTION_CLASS_ID,
                        new ClassIdentifier(StandardPackages.SUSPEND_FUNCTIONS,
                                FunctionKind.Suspend.INSTANCE.numberedClassName(i))});
            } else {
                int assertionMode = AssertionConfig.MODE;
                JsonUtils.fail("should not be called");
                return null;
            }
            // Supertype classes are looked up in the module that contains this descriptor's
            // package. A missing built-in class is reported through ErrorHelper.failWith, together
            // with its class id.
            ModuleSymbol module = containingPackage.getContainingDeclaration();
            ArrayList supertypes = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
            for (ClassIdentifier classId : (Iterable<ClassIdentifier>) list) {
                ClassSymbol classSymbol = ModuleLookup.findClass(module, classId);
                if (classSymbol == null) {
                    ErrorHelper.failWith(classId, "Built-in class ", " not found");
                    return null;
                }
                // Use as many of our own trailing type parameters as the built-in class declares.
                Iterable taken = typeParameters.subList(Math.max(0, typeParameters.size()
                        - classSymbol.getTypeConstructor().getParameters().size()), typeParameters.size());
                // Example for arity 2 ([P1, P2, R]): a class declaring one parameter gets R, and
                // one declaring three gets P1, P2, R.
                ArrayList arguments = new ArrayList<>(CollectionSizes.sizeOrDefault(taken, 10));
                // Each chosen type parameter is passed as a type argument using its default type.
                Iterator iterator = taken.iterator();
                while (iterator.hasNext()) {
                    ClassifierSymbol parameter = (TypeParameterSymbol) iterator.next();
                    arguments.add(new TypeArgumentProjection(parameter.getDefaultType()));
                }
                TypeAttributeSet.COMPANION.getClass();
                // Supertypes are created with an empty type attribute set.
                supertypes.add(TypeFactory.create(TypeAttributeSet.EMPTY, classSymbol, arguments));
            }
            return ListHelper.toList(supertypes);
        }
    }
}
