/*
 * Dagger module that puts a boolean into a map under SyncTestsViewModel's class key.
 */
package dramelio.superchofe.ui.tests.main.components.bottomsheets.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SyncTestsViewModel;

@dagger.Module
public final class SyncTestsViewModel_HiltModules$KeyModule {
  private SyncTestsViewModel_HiltModules$KeyModule() {
  }

  /**
   * The provided value never varies; it is always the constant true.
   */
  @Provides
  @IntoMap
  @LazyClassKey(SyncTestsViewModel.class)
  public static boolean provide() {
    return true;
  }
}
