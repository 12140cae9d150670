/*
 * Dagger module placing SplashViewModel into the map of ViewModel bindings under its class key.
 */
package dramelio.superchofe.ui.splash.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SplashViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class SplashViewModel_HiltModules$BindsModule {
  private SplashViewModel_HiltModules$BindsModule() {
  }

  /**
   * No body is needed because Dagger reuses the argument as the value.
   */
  @Binds
  @IntoMap
  @LazyClassKey(SplashViewModel.class)
  public abstract ViewModel binds(SplashViewModel vm);
}
