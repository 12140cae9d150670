/*
 * Declares a Dagger module that installs the activity-retained subcomponent and binds its Builder
 * as Hilt's ActivityRetainedComponentBuilder.
 */
package unnamed;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@dagger.Module(subcomponents = AppActivityRetainedComponent.class)
public interface ActivityRetainedBindings {
    @Binds
    ActivityRetainedComponentBuilder bind(AppActivityRetainedComponent.Builder builder);
}
