package dramelio.superchofe.ui.main.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.MainViewModel;
import unnamed.ViewModel;

@dagger.Module
public abstract class MainViewModel_HiltModules$BindsModule {
  private MainViewModel_HiltModules$BindsModule() {
  }

  /**
   * Adds MainViewModel to the ViewModel map under its class key. It is abstract, so no body runs.
   */
  @Binds
  @IntoMap
  @LazyClassKey(MainViewModel.class)
  public abstract ViewModel binds(MainViewModel vm);
}
