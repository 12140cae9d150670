/*
 * Contributes a true entry, keyed by QuizOnlineViewModel, to a Dagger multibound map of booleans.
 */
package dramelio.superchofe.ui.games.quiz.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.QuizOnlineViewModel;

@dagger.Module
public final class QuizOnlineViewModel_HiltModules$KeyModule {
  private QuizOnlineViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(QuizOnlineViewModel.class)
  public static boolean provide() {
    // Always true, so only whether the key is present varies.
    return true;
  }
}
