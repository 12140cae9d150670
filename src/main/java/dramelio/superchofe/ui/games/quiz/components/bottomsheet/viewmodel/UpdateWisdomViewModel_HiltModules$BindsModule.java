package dramelio.superchofe.ui.games.quiz.components.bottomsheet.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.WisdomUpdateViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class UpdateWisdomViewModel_HiltModules$BindsModule {
  private UpdateWisdomViewModel_HiltModules$BindsModule() {
  }

  /**
   * Keyed by WisdomUpdateViewModel, matching the KeyModule beside it; WisdomUpdateViewModel must
   * be assignable to ViewModel.
   */
  @Binds
  @IntoMap
  @LazyClassKey(WisdomUpdateViewModel.class)
  public abstract ViewModel binds(WisdomUpdateViewModel vm);
}
