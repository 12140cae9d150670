/*
 * Dagger module adding a boolean entry keyed by SplashViewModel's class to a map.
 */
package dramelio.superchofe.ui.splash.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SplashViewModel;

@dagger.Module
public final class SplashViewModel_HiltModules$KeyModule {
  private SplashViewModel_HiltModules$KeyModule() {
  }

  /**
   * Each call returns the fixed value true for that key.
   */
  @Provides
  @IntoMap
  @LazyClassKey(SplashViewModel.class)
  public static boolean provide() {
    return true;
  }
}
