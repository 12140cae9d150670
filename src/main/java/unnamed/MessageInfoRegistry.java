/*
 * Builds a composite lookup of MessageInfo by message class: a generated-info factory is asked
 * first, then a descriptor-based factory loaded by reflection, or EMPTY_FACTORY, which claims no
 * class, when that factory cannot be loaded.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageInfoRegistry {
    /**
     * Answers false for every class, so getRegistryFor must only be reached after a true
     * hasRegistryFor; reaching it throws IllegalStateException.
     */
    public static final ComponentRegistry EMPTY_FACTORY = new ComponentRegistry() {
        @Override
        public final boolean hasRegistryFor(Class<?> cls) {
            return false;
        }

        @Override
        public final MessageInfo getRegistryFor(Class<?> cls) {
            throw new IllegalStateException("This should never be called.");
        }
    };
    public final CompositeMessageInfoFactory factory;

    public static final class CompositeMessageInfoFactory implements ComponentRegistry {
        /**
         * Searched in array order; the first entry claiming a class supplies its MessageInfo. Null
         * until the outer constructor sets it.
         */
        public ComponentRegistry[] factories;

        @Override
        public final boolean hasRegistryFor(Class<?> cls) {
            for (ComponentRegistry componentRegistry : this.factories) {
                if (componentRegistry.hasRegistryFor(cls)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final MessageInfo getRegistryFor(Class<?> cls) {
            for (ComponentRegistry componentRegistry : this.factories) {
                if (componentRegistry.hasRegistryFor(cls)) {
                    return componentRegistry.getRegistryFor(cls);
                }
            }
            // When no entry claims the class, its name is reported through ErrorHelper.fail; if
            // that returns, null is returned.
            ErrorHelper.fail("No factory is available for message type: " + cls.getName());
            return null;
        }
    }

    public MessageInfoRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        SchemaCache schemaCache = SchemaCache.INSTANCE;
        ComponentRegistry descriptorFactory;
        try {
            descriptorFactory = (ComponentRegistry) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
        } catch (Exception unused) {
            descriptorFactory = EMPTY_FACTORY;
        }
        ComponentRegistry[] registries = {GeneratedInfoFactory.INSTANCE, descriptorFactory};
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory();
        composite.factories = registries;
        Charset charset = ProtoInternal.CHARSET;
        this.factory = composite;
    }
}
