package dramelio.superchofe.ui.games.main.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.GamesViewModel;
import unnamed.qn4;

@dagger.Module
public abstract class GamesViewModel_HiltModules$BindsModule {
  private GamesViewModel_HiltModules$BindsModule() {
  }

  /**
   * GamesViewModel shares this class key with its KeyModule, pairing the two map entries.
   */
  @Binds
  @IntoMap
  @LazyClassKey(GamesViewModel.class)
  public abstract qn4 binds(GamesViewModel vm);
}
