/*
 * Opens a DataStore of Preferences named by the given name, using a property delegate that is
 * built once for the class.
 */
package unnamed;

import android.content.Context;

public final class PreferenceStore {
    public final DataStore<Preferences> dataStore;

    public static final PropertyRef<Object>[] PROPERTY_DELEGATES;
    public final ThreadLocal<Boolean> threadLocal = new ThreadLocal<>();

    public final String name;

    public PreferenceStore(Context context, String name) {
        // Forces a NullPointerException right away when the context is null.
        context.getClass();
        this.name = name;
        // name is assigned first, so the corruption and migration helpers, which get this, see a
        // set name; the static block has already filled PROPERTY_DELEGATES[0].
        this.dataStore = (DataStore) DataStoreFactory.delegate(name, new CorruptionHandler(new CorruptionCallback(0, this)), new MigrationsProvider(0, this), 8).getValue(context, PROPERTY_DELEGATES[0]);
    }

    static {
        PropertyRefImpl propertyRef = new PropertyRefImpl(PreferenceStore.class);
        PROPERTY_DELEGATES = new PropertyRef[]{ReflectionFactory.instance.property(propertyRef)};
    }
}
