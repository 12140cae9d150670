/*
 * Turns a singleton component and an activity-retained component into the component that builds
 * view models.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component that hands out the view model factories.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilderImpl(SingletonComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Ignores the activity and returns this builder, so nothing built here depends on which
     * activity asked.
     */
    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        return this;
    }

    /**
     * Each call makes a new component from the two stored parents.
     */
    @Override
    public ViewModelHiltComponent build() {
        return new ViewModelHiltComponent(singletonComponent, activityRetainedComponent);
    }
}
