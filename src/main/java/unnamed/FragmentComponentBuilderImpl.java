/*
 * Creates the dependency component for a fragment. fragment() ignores its argument and returns the
 * builder, so the calls can be chained. build() then wraps the three parent components that were
 * passed to the constructor in a new ViewModelComponentBridge. Each call to build makes a new
 * bridge, and no fragment is stored in any of them.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds a fragment component over its activity's component.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ViewModelHiltComponent activityComponent;

    public FragmentComponentBuilderImpl(SingletonComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, ViewModelHiltComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * The fragment argument is dropped, so nothing this builder produces depends on which fragment
     * asked for it.
     */
    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    /**
     * Passes the parent components in the order the constructor received them.
     */
    @Override
    public ViewModelComponentBridge build() {
        return new ViewModelComponentBridge(singletonComponent, activityRetainedComponent, activityComponent);
    }
}
