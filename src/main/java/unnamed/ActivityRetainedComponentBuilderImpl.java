/*
 * Makes the activity-retained component from the stored singleton component.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds one retained component per activity record, under the singleton component.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final SingletonComponent singletonComponent;

    public ActivityRetainedComponentBuilderImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Ignores the holder and returns this builder, so the built component gets nothing from it.
     */
    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    /**
     * Each call creates a fresh component over the same singleton component.
     */
    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
