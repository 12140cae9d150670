/*
 * Identifies a type together with an optional qualifier annotation, for use as a lookup key. of
 * uses the Unannotated marker to mean no qualifier. Equality and hash cover both classes.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class TypeKey<T> {
    public final Class<? extends Annotation> annotationType;
    public final Class<T> type;

    public TypeKey(Class<? extends Annotation> annotationType, Class<T> type) {
        this.annotationType = annotationType;
        this.type = type;
    }

    public static <T> TypeKey<T> of(Class<T> type) {
        return new TypeKey<>(TypeKey.Unannotated.class, type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && TypeKey.class == other.getClass()) {
            TypeKey<?> typeKey = (TypeKey<?>) other;
            return type.equals(typeKey.type) && annotationType.equals(typeKey.annotationType);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return type.hashCode() * 31 + annotationType.hashCode();
    }

    @Override
    public final String toString() {
        Class type = this.type;
        Class annotationType = this.annotationType;
        // Example: of(String.class) prints java.lang.String. A key with a qualifier prints "@",
        // the annotation's class name, a space and then java.lang.String.
        return annotationType == Unannotated.class ? type.getName() : "@" + annotationType.getName() + " " + type.getName();
    }

    public @interface Unannotated {
    }
}
