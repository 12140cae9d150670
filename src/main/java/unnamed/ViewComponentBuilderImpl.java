package unnamed;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Builds view components; no view of the app has injected fields.
 */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    @Override
    public ViewComponentBuilder view(View view) {
        return this;
    }

    @Override
    public ViewComponent build() {
        return new ViewComponent() { };
    }
}
