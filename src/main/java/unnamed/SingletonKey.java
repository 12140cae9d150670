/*
 * Makes every SingletonKey equal to every other by type alone, with a hash taken from the class so
 * equal keys always hash alike.
 */
package unnamed;

public final class SingletonKey extends BaseKey {
    public static final SingletonKey INSTANCE = new SingletonKey();

    @Deprecated
    public SingletonKey() {
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SingletonKey;
    }

    @Override
    public final int hashCode() {
        return SingletonKey.class.hashCode();
    }
}
