/*
 * Visits declarations and turns properties and functions into reference objects bound to one
 * ReturnType; every other declaration kind yields null. Getters, setters and constructors go
 * through visitFunction, which wraps the declaration in a FunctionRef. visitProperty picks the
 * reference class from two facts: whether the property is mutable, and how many receivers it has,
 * with context parameters taking precedence over the receiver count. The second visitor argument
 * must be non-null on those paths but is otherwise unused.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public class ExpressionTransformer implements DeclarationVisitor {

    /**
     * container and owner always hold the same ReturnType; visitFunction reads container and
     * visitProperty reads owner.
     */
    public final ReturnType container;
    public final ReturnType owner;

    public ExpressionTransformer(final ReturnType returnType) {
        Objects.requireNonNull(returnType);
        this.container = this.owner = returnType;
    }

    @Override
    public final Object visitModule(ModuleDeclaration declaration, Object o) {
        return null;
    }

    @Override
    public final Object visitGetter(GetterDeclaration declaration, Object o) {
        return this.visitFunction(declaration, o);
    }

    @Override
    public final Object visitTypeAlias(TypeAliasDeclaration declaration, Object o) {
        return null;
    }

    @Override
    public final Object visitPackageView(PackageViewDeclaration declaration, Object o) {
        return null;
    }

    @Override
    public final Object visitPackageFragment(PackageFragmentDeclaration declaration, Object o) {
        return null;
    }

    @Override
    public final Object visitSetter(SetterDeclaration declaration, Object o) {
        return this.visitFunction(declaration, o);
    }

    @Override
    public final Object visitTypeParameter(TypeParameterDeclaration declaration, Object o) {
        return null;
    }

    @Override
    public final Object visitValueParameter(ValueParameterDeclaration declaration, Object o) {
        return null;
    }

    @Override
    public final Object visitProperty(PropertyDeclaration descriptor, Object o) {
        final Collection contextParams = descriptor.getContextParameters();
        Objects.requireNonNull(contextParams);
        // -1 when context parameters are present, otherwise the number of receivers
        int n = -1;
        if (contextParams.isEmpty()) {
            // Each receiver adds one, so n is 0 to 2; for example, an extension property declared
            // inside a class has both receivers and gives n = 2.
            n = ((descriptor.dispatchReceiver == null) ? 0 : 1) + ((descriptor.extensionReceiver == null) ? 0 : 1);
        }
        Objects.requireNonNull(o);
        final boolean x = descriptor.isMutable;
        Object reference = null;
        final ReturnType owner = this.owner;
        // Mutable properties get the MutableProperty classes and read-only ones the Property
        // classes; within each group, n = -1 selects the WithContext variant and 0, 1 or 2 the
        // class with that many receivers.
        if (x) {
            if (n == -1) {
                reference = new MutablePropertyWithContext<>(owner, descriptor, FunctionParams.NONE);
            } else if (n == 0) {
                reference = new MutableProperty0Ref<>(owner, descriptor, FunctionParams.NONE);
            } else if (n == 1) {
                reference = new MutableProperty1Ref<>(owner, descriptor, FunctionParams.NONE);
            } else if (n == 2) {
                reference = new MutableProperty2Ref<>(owner, descriptor, FunctionParams.NONE);
            }
        } else if (n == -1) {
            reference = new PropertyWithContext<>(owner, descriptor, FunctionParams.NONE);
        } else if (n == 0) {
            reference = new Property0Ref<>(owner, descriptor, FunctionParams.NONE);
        } else if (n == 1) {
            reference = new Property1Ref<>(owner, descriptor, FunctionParams.NONE);
        } else if (n == 2) {
            reference = new Property2Ref<>(owner, descriptor, FunctionParams.NONE);
        }
        // n can only be -1, 0, 1 or 2, and each of these values sets reference in both the mutable
        // and the read-only group.
        if (reference != null) {
            return reference;
        }
        ReflectionErrors.unsupported(descriptor, "Unsupported property: ");
        return null;
    }

    @Override
    public final Object visitFunction(final PropertyDescriptor2 declaration, Object o) {
        Objects.requireNonNull(o);
        // The second argument is checked for null but not passed on.
        return new FunctionRef(this.container, declaration);
    }

    @Override
    public final Object visitClass(ClassDeclaration declaration, Object o) {
        return null;
    }

    @Override
    public final Object visitReceiverParameter(ReceiverDeclaration declaration, Object o) {
        return null;
    }

    @Override
    public Object visitConstructor(final ConstructorDeclaration declaration, Object o) {
        return this.visitFunction(declaration, o);
    }
}
