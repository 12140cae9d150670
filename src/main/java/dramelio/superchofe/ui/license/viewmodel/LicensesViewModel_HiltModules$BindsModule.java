package dramelio.superchofe.ui.license.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.LicenseInfoProvider;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class LicensesViewModel_HiltModules$BindsModule {
  private LicensesViewModel_HiltModules$BindsModule() {
  }

  /**
   * Adds LicenseInfoProvider to the ViewModel map under its class key. It is abstract, so no body
   * runs.
   */
  @Binds
  @IntoMap
  @LazyClassKey(LicenseInfoProvider.class)
  public abstract ViewModel binds(LicenseInfoProvider vm);
}
