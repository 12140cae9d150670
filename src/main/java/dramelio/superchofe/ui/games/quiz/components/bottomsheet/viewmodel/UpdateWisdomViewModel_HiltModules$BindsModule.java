package dramelio.superchofe.ui.games.quiz.components.bottomsheet.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.WisdomUpdateViewModel;
import unnamed.qn4;

@dagger.Module
public abstract class UpdateWisdomViewModel_HiltModules$BindsModule {
  private UpdateWisdomViewModel_HiltModules$BindsModule() {
  }

  /**
   * Keyed by WisdomUpdateViewModel, matching the KeyModule beside it; WisdomUpdateViewModel must
   * be assignable to qn4.
   */
  @Binds
  @IntoMap
  @LazyClassKey(WisdomUpdateViewModel.class)
  public abstract qn4 binds(WisdomUpdateViewModel vm);
}
