/*
 * Holds a fixed description of one value parameter of a callable: its name, position, type, owner
 * and whether it has a default. Its kind is always VALUE, and vararg and noinline are always
 * false.
 */
package unnamed;

public final class ValueParameterImpl extends ParameterBase {
    public final String paramName;
    public final int index;
    public final Parameter.Kind kind;
    public final boolean hasDefault;
    public final SupertypeRef typeRef;
    public final CallableImpl<?> owner;

    @Override
    public CallableElement f() {
        return this.owner;
    }

    @Override
    public String getName() {
        return this.paramName;
    }

    @Override
    public SupertypeRef getType() {
        return this.typeRef;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public Parameter.Kind getKind() {
        return this.kind;
    }

    @Override
    public boolean isOptional() {
        return this.hasDefault;
    }

    @Override
    public boolean isVararg() {
        return false;
    }

    @Override
    public boolean isNoinline() {
        return false;
    }

    public ValueParameterImpl(CallableImpl owner, String paramName, SupertypeRef typeRef, int index, boolean hasDefault) {
        super();
        // Only the type is checked: a null typeRef throws NullPointerException, while a null owner
        // or name is stored as is.
        typeRef.getClass();

        this.owner = owner;
        this.paramName = paramName;
        this.typeRef = typeRef;
        this.index = index;
        this.kind = Parameter.Kind.VALUE;
        this.hasDefault = hasDefault;
    }
}
