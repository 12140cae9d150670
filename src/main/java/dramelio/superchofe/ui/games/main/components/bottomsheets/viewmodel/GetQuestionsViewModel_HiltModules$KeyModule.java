/*
 * Contributes a true entry, keyed by QuestionsViewModel, to a Dagger multibound map of booleans.
 */
package dramelio.superchofe.ui.games.main.components.bottomsheets.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.QuestionsViewModel;

@dagger.Module
public final class GetQuestionsViewModel_HiltModules$KeyModule {
  private GetQuestionsViewModel_HiltModules$KeyModule() {
  }

  /**
   * Two providers under the same key would fail the Dagger graph build.
   */
  @Provides
  @IntoMap
  @LazyClassKey(QuestionsViewModel.class)
  public static boolean provide() {
    return true;
  }
}
