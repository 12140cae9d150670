/*
 * Contributes a true entry, keyed by SignUpViewModel, to a Dagger multibound map of booleans.
 */
package dramelio.superchofe.ui.auth.signup.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SignUpViewModel;

@dagger.Module
public final class SignUpViewModel_HiltModules$KeyModule {
  private SignUpViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(SignUpViewModel.class)
  public static boolean provide() {
    // Always true, so only whether the key is present varies.
    return true;
  }
}
