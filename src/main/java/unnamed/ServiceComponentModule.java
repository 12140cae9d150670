/*
 * Dagger module that declares the service subcomponent and binds its builder as the general
 * service component builder used by Hilt.
 */
package unnamed;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@dagger.Module(subcomponents = ServiceHiltComponent.class)
public interface ServiceComponentModule {
    @Binds
    ServiceComponentBuilder bind(ServiceHiltComponent.Builder builder);
}
