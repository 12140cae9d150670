/*
 * Declares the app's activity-level component. By implementing Hilt's entry-point interfaces it
 * lets Hilt's managers obtain view model factories and fragment and view component builders from
 * it. Its abstract method fills the injected fields of an AuthHandlerActivity.
 */
package unnamed;

import dramelio.superchofe.ui.auth.AuthHandlerActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's activity component: the entry points that Hilt's activity and fragment managers read.
 */
public abstract class AppActivityComponent implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * Fills the injected fields of the given activity.
     */
    public abstract void injectAuthHandlerActivity(AuthHandlerActivity authHandlerActivity);
}
