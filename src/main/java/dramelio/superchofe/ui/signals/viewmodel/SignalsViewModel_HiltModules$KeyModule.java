/*
 * Dagger module that contributes one boolean map entry keyed by SignalsViewModel's class.
 */
package dramelio.superchofe.ui.signals.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SignalsViewModel;

@dagger.Module
public final class SignalsViewModel_HiltModules$KeyModule {
  private SignalsViewModel_HiltModules$KeyModule() {
  }

  /**
   * Static provider whose value is the constant true on every call.
   */
  @Provides
  @IntoMap
  @LazyClassKey(SignalsViewModel.class)
  public static boolean provide() {
    return true;
  }
}
