package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import kotlin.jvm.functions.Function1;

// Returns the first bound of a type variable when that bound is itself a type variable
public final class TypeVariableBoundFinder implements Function1 {
    public static final TypeVariableBoundFinder INSTANCE = new TypeVariableBoundFinder();

    @Override
    public final Object invoke(Object o) {
        TypeVariable variable = (TypeVariable) o;
        Type[] bounds = variable.getBounds();
        // Only the first bound is examined. For <T extends U> this yields U, for <T extends
        // Number> it yields null, and an empty bounds array also yields null.
        Object firstBound = ArrayHelper.firstOrNull(bounds);
        if (firstBound instanceof TypeVariable) {
            return (TypeVariable) firstBound;
        }
        return null;
    }
}
