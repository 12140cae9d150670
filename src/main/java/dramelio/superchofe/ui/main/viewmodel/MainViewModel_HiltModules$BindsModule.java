package dramelio.superchofe.ui.main.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.LicenseViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class MainViewModel_HiltModules$BindsModule {
  private MainViewModel_HiltModules$BindsModule() {
  }

  /**
   * Adds LicenseViewModel to the ViewModel map under its class key. It is abstract, so no body runs.
   */
  @Binds
  @IntoMap
  @LazyClassKey(LicenseViewModel.class)
  public abstract ViewModel binds(LicenseViewModel vm);
}
