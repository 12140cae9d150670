/*
 * Dagger module contributing a boolean map entry keyed by TestsViewModel's class.
 */
package dramelio.superchofe.ui.tests.main.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.TestsViewModel;

@dagger.Module
public final class TestsViewModel_HiltModules$KeyModule {
  private TestsViewModel_HiltModules$KeyModule() {
  }

  /**
   * Static method with no inputs that returns the constant true.
   */
  @Provides
  @IntoMap
  @LazyClassKey(TestsViewModel.class)
  public static boolean provide() {
    return true;
  }
}
