/*
 * Connects plain fragments to their Hilt activity's component. A context wrapper is built once at
 * attach and returned from getContext, and inflaters are rebuilt over a wrapped context. The
 * default view model factory is Hilt's fragment factory. Subclasses get all three without further
 * code.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the app's fragments: gives them the fragment component of their Hilt activity, so
 * that `by viewModels()` gets each view model from the app's component.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public final FragmentComponentManager componentManager = new FragmentComponentManager(this);

    @Override
    public void onAttach(Context context) {
        // The base attach runs first, so super.getContext is already set when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext because this class's own getContext calls this method, and
            // using it here would recurse without end.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
