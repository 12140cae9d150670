/*
 * Wraps TypeNames.typeToString as a one-argument Kotlin function object; invoke casts its argument
 * to Type and returns that method's string. ParameterizedTypeImpl passes the shared INSTANCE when
 * joining its type arguments.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

public final class TypeToStringFunction extends FunctionRef implements Function1 {
    public static final TypeToStringFunction INSTANCE = new TypeToStringFunction(1, TypeNames.class, "typeToString",
            "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    public TypeToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        Type type = (Type) arg;
        return TypeNames.typeToString(type);
    }
}
