/*
 * Contributes a true entry, keyed by SignInViewModel, to a Dagger multibound map of booleans.
 */
package dramelio.superchofe.ui.auth.signin.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SignInViewModel;

@dagger.Module
public final class SignInViewModel_HiltModules$KeyModule {
  private SignInViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(SignInViewModel.class)
  public static boolean provide() {
    // Always true, so only whether the key is present varies.
    return true;
  }
}
