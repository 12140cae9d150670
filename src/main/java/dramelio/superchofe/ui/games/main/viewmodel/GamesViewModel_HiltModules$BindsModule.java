/*
 * Binds GamesViewModel into Dagger's class-keyed ViewModel map as the same instance, not a
 * wrapper.
 */
package dramelio.superchofe.ui.games.main.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.GamesViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class GamesViewModel_HiltModules$BindsModule {
  private GamesViewModel_HiltModules$BindsModule() {
  }

  /**
   * The parameter type must extend ViewModel for this binding to compile.
   */
  @Binds
  @IntoMap
  @LazyClassKey(GamesViewModel.class)
  public abstract ViewModel binds(GamesViewModel vm);
}
