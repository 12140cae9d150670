/*
 * Binds QuizOnlineViewModel into Dagger's class-keyed ViewModel map as the same instance, not a
 * wrapper.
 */
package dramelio.superchofe.ui.games.quiz.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.QuizOnlineViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class QuizOnlineViewModel_HiltModules$BindsModule {
  private QuizOnlineViewModel_HiltModules$BindsModule() {
  }

  /**
   * The class key is held by name, so the class loads only on lookup.
   */
  @Binds
  @IntoMap
  @LazyClassKey(QuizOnlineViewModel.class)
  public abstract ViewModel binds(QuizOnlineViewModel vm);
}
