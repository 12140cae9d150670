/*
 * Dagger module contributing a boolean map entry keyed by QuizViewModel's class.
 */
package dramelio.superchofe.ui.topics.quiz.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.QuizViewModel;

@dagger.Module
public final class QuizViewModel_HiltModules$KeyModule {
  private QuizViewModel_HiltModules$KeyModule() {
  }

  /**
   * Takes no inputs and yields true on every call, without exception.
   */
  @Provides
  @IntoMap
  @LazyClassKey(QuizViewModel.class)
  public static boolean provide() {
    return true;
  }
}
