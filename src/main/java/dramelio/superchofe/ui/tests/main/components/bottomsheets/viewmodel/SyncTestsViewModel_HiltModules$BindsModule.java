/*
 * Dagger module that contributes SyncTestsViewModel to the ViewModel map multibinding, keyed by
 * its class.
 */
package dramelio.superchofe.ui.tests.main.components.bottomsheets.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SyncTestsViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class SyncTestsViewModel_HiltModules$BindsModule {
  private SyncTestsViewModel_HiltModules$BindsModule() {
  }

  /**
   * Abstract binds method: the supplied instance itself becomes this key's map value.
   */
  @Binds
  @IntoMap
  @LazyClassKey(SyncTestsViewModel.class)
  public abstract ViewModel binds(SyncTestsViewModel vm);
}
