package unnamed;

import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function1;

// Returns the declaring class of a non-static nested class, or null for static ones.
public final class OuterClassFinder implements Function1 {
    public static final OuterClassFinder instance = new OuterClassFinder();

    @Override
    public final Object invoke(Object input) {
        // A non-Class argument throws ClassCastException.
        Class cls = (Class) input;
        // Throws on a null argument before the modifiers are read.
        cls.getClass();
        if (Modifier.isStatic(cls.getModifiers())) {
            return null;
        }
        // Top-level, local and anonymous classes have no declaring class, so they also yield null.
        return cls.getDeclaringClass();
    }
}
