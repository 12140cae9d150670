package unnamed;

import android.content.Context;

import dramelio.superchofe.ui.tests.test.TestActivity;
import dramelio.superchofe.ui.tests.test.TestActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Runs the Hilt injection of the activity once its context is available.
 */
public final class TestActivityInjector implements OnContextAvailableListener {
	public final Hilt_TestActivity component;
	
	public TestActivityInjector(final Hilt_TestActivity component) {
		this.component = component;
	}
	
	@Override
	public final void onContextAvailable(final Context instance) {
		Hilt_TestActivity component = this.component;
		if(!component.injected) {
			component.injected = true;
			TestActivity_GeneratedInjector injector = (TestActivity_GeneratedInjector) component
				.generatedComponent();
			TestActivity activity = (TestActivity) UnsafeCasts.unsafeCast(component);
			injector.getClass();
		}
	}
}
