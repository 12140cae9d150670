/*
 * Dagger module that maps TestViewModel's class key to a boolean value.
 */
package dramelio.superchofe.ui.tests.test.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.TestViewModel;

@dagger.Module
public final class TestViewModel_HiltModules$KeyModule {
  private TestViewModel_HiltModules$KeyModule() {
  }

  /**
   * Returns true unconditionally; the method takes no dependencies at all.
   */
  @Provides
  @IntoMap
  @LazyClassKey(TestViewModel.class)
  public static boolean provide() {
    return true;
  }
}
