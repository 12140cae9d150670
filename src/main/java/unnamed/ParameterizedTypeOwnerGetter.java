/*
 * Singleton function that maps a ParameterizedType to its owner only when that owner is itself
 * parameterized. For Outer<String>.Inner<Integer> it yields Outer<String>. A top-level
 * List<String>, or an owner that is a plain class, yields null.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

public final class ParameterizedTypeOwnerGetter implements Function1 {
    public static final ParameterizedTypeOwnerGetter INSTANCE = new ParameterizedTypeOwnerGetter();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        ParameterizedType parameterizedType = (ParameterizedType) input;
        Type ownerType = parameterizedType.getOwnerType();
        if (ownerType instanceof ParameterizedType) {
            return ownerType;
        }
        return null;
    }
}
