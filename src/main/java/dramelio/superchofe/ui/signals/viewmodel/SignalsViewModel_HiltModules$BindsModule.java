/*
 * Dagger module that adds SignalsViewModel to a ViewModel map multibinding, keyed by its class.
 */
package dramelio.superchofe.ui.signals.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SignalsViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class SignalsViewModel_HiltModules$BindsModule {
  private SignalsViewModel_HiltModules$BindsModule() {
  }

  /**
   * Abstract binding: Dagger passes the parameter through as the map value.
   */
  @Binds
  @IntoMap
  @LazyClassKey(SignalsViewModel.class)
  public abstract ViewModel binds(SignalsViewModel vm);
}
