/*
 * Dagger module binding QuizViewModel into the ViewModel map multibinding under its class key.
 */
package dramelio.superchofe.ui.topics.quiz.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.QuizViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class QuizViewModel_HiltModules$BindsModule {
  private QuizViewModel_HiltModules$BindsModule() {
  }

  /**
   * Abstract method whose argument Dagger supplies as this entry's value.
   */
  @Binds
  @IntoMap
  @LazyClassKey(QuizViewModel.class)
  public abstract ViewModel binds(QuizViewModel vm);
}
