/*
 * Contributes a fixed true value for PermissionsViewModel's class key to a map multibinding; the
 * private constructor prevents creating the module.
 */
package dramelio.superchofe.ui.permissions.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.PermissionsViewModel;

@dagger.Module
public final class PermissionsViewModel_HiltModules$KeyModule {
  private PermissionsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(PermissionsViewModel.class)
  public static boolean provide() {
    return true;
  }
}
