/*
 * Provides the lifecycle, view-model store, saved-state registry and default view-model factory
 * for a HostFragment. ensureInitialized creates the lifecycle tracker and saved-state controller
 * lazily and runs the initializer once. getLifecycle, getViewModelStore and getSavedStateRegistry
 * each call it first. The factory and the creation extras both find the Application by unwrapping
 * the fragment's application context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.Map;

public final class LifecycleViewModelOwner implements DefaultFactoryOwner, SavedStateOwner, ModelStoreOwner {
    public final InitAction initializer;
    public ModelProviders.Factory defaultFactory;
    public LifecycleTracker lifecycleRegistry = null;
    public SavedStateController savedStateController = null;
    public final HostFragment owner;
    public final ModelStore viewModelStore;

    public LifecycleViewModelOwner(HostFragment owner, ModelStore viewModelStore, InitAction initializer) {
        super();
        this.owner = owner;
        this.viewModelStore = viewModelStore;
        this.initializer = initializer;
    }

    /**
     * This method does not initialize anything: one of the initializing getters must run first, or
     * lifecycleRegistry is still null.
     */
    public final void handleEvent(LifecycleBase.Event event) {
        lifecycleRegistry.dispatchEvent(event);
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        ensureInitialized();
        return lifecycleRegistry;
    }

    public final void ensureInitialized() {
        // The registry is assigned before the controller attaches and before the initializer runs.
        // A getter called from inside those steps therefore finds it non-null and does not start a
        // second initialization.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleTracker(this);
            SavedStateSource savedStateSource = new SavedStateSource(this, new OwnerCallback(1, this));
            SavedStateController controller = new SavedStateController(savedStateSource);
            savedStateController = controller;
            controller.attach();
            initializer.run();
        }
    }

    @Override
    public final ModelProviders.Factory getDefaultViewModelProviderFactory() {
        HostFragment owner = this.owner;
        ModelProviders.Factory defaultFactory = owner.getDefaultViewModelProviderFactory();
        // When the fragment reports a factory that differs from its own stored default, that
        // factory wins and is remembered here. Otherwise a saved-state factory is built once and
        // reused.
        if (!defaultFactory.equals(owner.defaultFactory)) {
            this.defaultFactory = defaultFactory;
            return defaultFactory;
        }
        ModelProviders.Factory factory = this.defaultFactory;
        if (factory == null) {
            Application _application = null;
            Context applicationContext = owner.requireContext().getApplicationContext();
            // Walks base contexts until it finds an Application; if the chain reaches a context
            // that is not a wrapper first, the application stays null.
            while (true) {
                if ((applicationContext instanceof ContextWrapper) == false) {
                    break;
                }
                if (((applicationContext instanceof Application) ? (Application) applicationContext : null) != null) {
                    _application = (Application) applicationContext;
                    break;
                }
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
            ModelProviders.Factory created = new SavedStateModelFactory(_application, owner, owner.arguments);
            factory = created;
            this.defaultFactory = created;
        }
        return factory;
    }

    @Override
    public final ModelExtras getDefaultViewModelCreationExtras() {
        HostFragment owner = this.owner;
        Application application = null;
        Context applicationContext = owner.requireContext().getApplicationContext();
        while (true) {
            if ((applicationContext instanceof ContextWrapper) == false) {
                break;
            }
            if (((applicationContext instanceof Application) ? (Application) applicationContext : null) != null) {
                application = (Application) applicationContext;
                break;
            }
            applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
        }
        // The application entry is added only when one was found, and the arguments entry only
        // when the fragment has arguments; the owner and this store owner are always present.
        ModelExtras extras = new MutableModelExtras((Object) null);
        Map map = extras.values;
        if (application != null) {
            map.put(ModelProviders.AppFactory.APPLICATION_KEY, application);
        }
        map.put(SavedStateKeys.OWNER_KEY, owner);
        map.put(SavedStateKeys.STORE_OWNER_KEY, this);
        Bundle bundle = owner.arguments;
        if (bundle != null) {
            map.put(SavedStateKeys.ARGUMENTS_KEY, bundle);
        }
        return extras;
    }

    @Override
    public final ModelStore getViewModelStore() {
        ensureInitialized();
        return viewModelStore;
    }

    @Override
    public final SavedStateStore getSavedStateRegistry() {
        ensureInitialized();
        return savedStateController.registry;
    }
}
