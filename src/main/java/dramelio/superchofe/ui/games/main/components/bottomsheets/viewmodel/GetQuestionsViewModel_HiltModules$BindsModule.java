/*
 * Binds QuestionsViewModel into Dagger's class-keyed ViewModel map as the same instance, not a
 * wrapper.
 */
package dramelio.superchofe.ui.games.main.components.bottomsheets.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.QuestionsViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class GetQuestionsViewModel_HiltModules$BindsModule {
  private GetQuestionsViewModel_HiltModules$BindsModule() {
  }

  /**
   * Abstract, so Dagger supplies the body; the parameter type must extend ViewModel.
   */
  @Binds
  @IntoMap
  @LazyClassKey(QuestionsViewModel.class)
  public abstract ViewModel binds(QuestionsViewModel vm);
}
