/*
 * Hilt component for the activity-retained scope: it keeps the singleton parent component, hands
 * both the parent and itself to each new activity component builder, and serves the retained
 * lifecycle from a provider.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final SingletonComponent parentComponent;
    public final ActivityRetainedComponentImpl self = this;
    public final Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponent singletonComponent) {

        this.parentComponent = singletonComponent;

        // DoubleCheck memoizes the factory, so getActivityRetainedLifecycle returns the same
        // lifecycle instance on every call for this component.
        lifecycleProvider = DoubleCheck.provider(new LifecycleProviderFactory());

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(parentComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    /**
     * Unchecked cast of the lifecycle module's result to T; caching comes only from the
     * DoubleCheck wrapper above.
     */
    public static final class LifecycleProviderFactory<T> implements Provider<T> {
        @Override
        public T get(){
            return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
    }
}
