/*
 * Dagger module that registers ActivityComponent as a subcomponent and binds its builder as Hilt's
 * ActivityComponentBuilder.
 */
package unnamed;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@Module(subcomponents = {ActivityComponent.class})
public interface ActivityBindingModule {
    @Binds
    ActivityComponentBuilder bind(ActivityComponent.ActivityComponentBuilder2 builder2);
}
