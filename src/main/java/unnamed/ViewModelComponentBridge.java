/*
 * A Hilt fragment-level component that sends view model factory lookups to the view model
 * component it holds. It also creates a new view-with-fragment component builder on every call.
 * The application and activity-retained components passed to the constructor are not stored.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewModelComponentBridge extends FragmentHiltComponent {
    public final ViewModelHiltComponent component;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return component.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentComponentBuilderImpl();
    }

    public ViewModelComponentBridge(SingletonComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent, ViewModelHiltComponent component) {
        this.component = component;
    }
}
