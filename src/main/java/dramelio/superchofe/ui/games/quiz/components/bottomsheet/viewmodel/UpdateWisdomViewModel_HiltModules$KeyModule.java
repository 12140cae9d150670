/*
 * Contributes a true entry, keyed by WisdomUpdateViewModel, to a Dagger multibound map of
 * booleans.
 */
package dramelio.superchofe.ui.games.quiz.components.bottomsheet.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.WisdomUpdateViewModel;

@dagger.Module
public final class UpdateWisdomViewModel_HiltModules$KeyModule {
  private UpdateWisdomViewModel_HiltModules$KeyModule() {
  }

  /**
   * Static, so Dagger calls it without creating a module instance.
   */
  @Provides
  @IntoMap
  @LazyClassKey(WisdomUpdateViewModel.class)
  public static boolean provide() {
    return true;
  }
}
