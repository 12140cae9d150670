/*
 * A kx3 type object that carries its constructor, member scope, kind, type arguments and
 * nullability. It builds its message once, at construction, by formatting kind.s with formatArgs.
 * The accessors return the stored fields. Changing nullability makes a new instance, while
 * attribute and refiner calls return this instance unchanged.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ErrorType extends kx3 {
    public final kf4 constructor;
    public final bi2 memberScope;
    public final qx0 kind;
    public final List<kg4> arguments;
    public final boolean nullable;
    public final String[] formatArgs;
    public final String message;

    public ErrorType(kf4 constructor, bi2 memberScope, qx0 kind,
            List<? extends kg4> arguments, boolean nullable, String... formatArgs) {
        super();
        this.constructor = constructor;
        this.memberScope = memberScope;
        this.kind = kind;
        this.arguments = (List<kg4>) arguments;
        this.nullable = nullable;
        this.formatArgs = formatArgs;
        String format = kind.s;
        Object[] copyOf = Arrays.copyOf(formatArgs, formatArgs.length);
        // kind.s is the format pattern: a pattern "cannot resolve %s" with formatArgs {"Foo"}
        // gives "cannot resolve Foo".
        this.message = String.format(format, Arrays.copyOf(copyOf, copyOf.length));
    }

    @Override
    public final bi2 p() {
        return this.memberScope;
    }

    @Override
    public final kf4 H0() {
        return this.constructor;
    }

    @Override
    public final List<kg4> F0() {
        return this.arguments;
    }

    @Override
    public final boolean I0() {
        return this.nullable;
    }

    /**
     * Copies every field into a new instance with the new nullability, including a fresh copy of
     * formatArgs, so the message is formatted again from the same inputs.
     */
    @Override
    public final kx3 O0_2(boolean nullable) {
        kf4 constructor = this.constructor;
        bi2 memberScope = this.memberScope;
        qx0 kind = this.kind;
        List<kg4> arguments = this.arguments;
        String[] formatArgs = this.formatArgs;
        String[] copyOf = Arrays.copyOf(formatArgs, formatArgs.length);
        return new ErrorType(constructor, memberScope, kind, arguments, nullable, copyOf);
    }

    @Override
    public final kx3 P0_2(hf4 newAttributes) {
        return this;
    }

    /**
     * Reports hf4.u as the attributes after reading hf4.t. P0_2 and N0 both ignore newAttributes,
     * so this result stays the same.
     */
    @Override
    public final hf4 G0() {
        hf4.t.getClass();
        return hf4.u;
    }

    @Override
    public final mk4 N0(hf4 newAttributes) {
        return this;
    }

    @Override
    public final mk4 M0(i62 kotlinTypeRefiner) {
        return this;
    }

    @Override
    public final b62 J0(i62 kotlinTypeRefiner) {
        return this;
    }
}
