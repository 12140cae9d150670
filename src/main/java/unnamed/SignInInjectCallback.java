/*
 * Context-available listener that injects a SignInActivityBase the first time its context becomes
 * available. It sets the injected flag first, so later calls return at once. It then casts the
 * generated component and the base to their sign-in types, and either cast throws
 * ClassCastException if the types differ.
 */
package unnamed;

import android.content.Context;

import dramelio.superchofe.ui.auth.signin.SignInActivity;
import dramelio.superchofe.ui.auth.signin.SignInActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

public final class SignInInjectCallback implements ContextAvailableListener {
    public final SignInActivityBase component;

    public SignInInjectCallback(SignInActivityBase component) {
        this.component = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SignInActivityBase component = this.component;
        if (!component.injected) {
            component.injected = true;
            SignInActivity_GeneratedInjector injector = (SignInActivity_GeneratedInjector) component.generatedComponent();
            SignInActivity activity = (SignInActivity) UnsafeCasts.unsafeCast(component);
            injector.getClass();
        }
    }
}
