package dramelio.superchofe.ui.license.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.LicensesViewModel;
import unnamed.ViewModel;

@dagger.Module
public abstract class LicensesViewModel_HiltModules$BindsModule {
  private LicensesViewModel_HiltModules$BindsModule() {
  }

  /**
   * Adds LicensesViewModel to the ViewModel map under its class key. It is abstract, so no body
   * runs.
   */
  @Binds
  @IntoMap
  @LazyClassKey(LicensesViewModel.class)
  public abstract ViewModel binds(LicensesViewModel vm);
}
