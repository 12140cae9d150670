/*
 * Dagger module that maps LicenseViewModel's class key to a constant true in a map multibinding;
 * the value only marks that the key is present.
 */
package dramelio.superchofe.ui.main.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.LicenseViewModel;

@dagger.Module
public final class MainViewModel_HiltModules$KeyModule {
  private MainViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(LicenseViewModel.class)
  public static boolean provide() {
    return true;
  }
}
