/*
 * Contributes a true entry, keyed by GamesViewModel, to a Dagger multibound map of booleans.
 */
package dramelio.superchofe.ui.games.main.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.GamesViewModel;

@dagger.Module
public final class GamesViewModel_HiltModules$KeyModule {
  private GamesViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(GamesViewModel.class)
  public static boolean provide() {
    // Always true, so only whether the key is present varies.
    return true;
  }
}
