/*
 * Dagger module binding PermissionsViewModel into a ViewModel map under its class key; @Binds
 * reuses that type's own binding, so the abstract method never runs.
 */
package dramelio.superchofe.ui.permissions.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.PermissionsViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class PermissionsViewModel_HiltModules$BindsModule {
  private PermissionsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(PermissionsViewModel.class)
  public abstract ViewModel binds(PermissionsViewModel vm);
}
