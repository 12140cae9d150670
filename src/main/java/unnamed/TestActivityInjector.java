/*
 * Listens for the activity's context becoming available. It then marks the wrapped
 * HiltBaseActivity as injected and fetches its generated component, cast to the TestActivity
 * injector type.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dramelio.superchofe.ui.tests.test.TestActivity;
import dramelio.superchofe.ui.tests.test.TestActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Runs the Hilt injection of the activity once its context is available.
 */
public final class TestActivityInjector implements OnContextAvailableListener {
	public final HiltBaseActivity component;
	
	public TestActivityInjector(final HiltBaseActivity component) {
		this.component = component;
	}
	
	@Override
	public final void onContextAvailable(final Context context) {
		HiltBaseActivity component = this.component;
		// The injected flag is checked and set first, so later callbacks for the same activity do
		// nothing.
		if(!component.injected) {
			component.injected = true;
			TestActivity_GeneratedInjector injector = (TestActivity_GeneratedInjector) component
				.generatedComponent();
			TestActivity activity = (TestActivity) UnsafeCasts.unsafeCast(component);
			injector.getClass();
		}
	}
}
