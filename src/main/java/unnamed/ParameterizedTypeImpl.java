/*
 * Implements reflection's ParameterizedType from a raw class, an optional owner type and a list of
 * type arguments, so generic types can be built at run time and compared with the ones reflection
 * returns. Equality accepts any ParameterizedType with equal raw type, owner and arguments, and
 * getTypeName and toString render the type through TypeNames.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Type {

    public final Type[] typeArguments;
    public final Type ownerType;
    public final Class<?> rawType;

    public ParameterizedTypeImpl(Class<?> raw, Type owner, ArrayList<Type> typeArguments) {
        this.rawType = raw;
        this.ownerType = owner;
        // The list is copied into an array, so later changes to the passed list do not affect this
        // type; getActualTypeArguments hands out that same array.
        this.typeArguments = typeArguments.toArray(new Type[0]);
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof ParameterizedType) {
            ParameterizedType that = (ParameterizedType) other;
            if(!this.rawType.equals(that.getRawType())) {
                return false;
            }
            return KotlinUtils.areEqual(this.ownerType, that.getOwnerType()) && Arrays.equals(this.typeArguments, that.getActualTypeArguments());
        }
        return false;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final String getTypeName() {
        StringBuilder builder = new StringBuilder();
        Type ownerType = this.ownerType;
        Class<?> decl = this.rawType;
        // A nested type is named as the owner's string, then '$', then the raw class's simple
        // name, so raw Outer.Inner with owner Outer ends in $Inner.
        if(ownerType != null) {
            builder.append(TypeNames.typeToString(ownerType));
            builder.append("$");
            builder.append(decl.getSimpleName());
        } else {
            builder.append(TypeNames.typeToString(decl));
        }
        if(this.typeArguments.length != 0) {
            ArrayJoins.joinTo(this.typeArguments, builder, ", ", "<", ">", "...", TypeToStringFunction.INSTANCE);
        }
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.typeArguments) ^ (this.rawType.hashCode() ^ (this.ownerType == null ? 0 : this.ownerType.hashCode()));
    }

    @Override
    public final String toString() {
        return this.getTypeName();
    }
}
