/*
 * Gson factory that hands out one shared adapter for fields declared as Number and declines every
 * other type.
 */
package unnamed;

public final class NumberTypeAdapterFactory implements TypeAdapterFactory {

    public final NumberTypeAdapter numberAdapter;

    public NumberTypeAdapterFactory(NumberTypeAdapter numberAdapter) {
        this.numberAdapter = numberAdapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // The check is for exactly Number.class, so Integer or Double get null, which tells Gson
        // to try its next factory.
        if (typeToken.rawType == Number.class) {
            return (TypeAdapter<T>) this.numberAdapter;
        }
        return null;
    }
}
