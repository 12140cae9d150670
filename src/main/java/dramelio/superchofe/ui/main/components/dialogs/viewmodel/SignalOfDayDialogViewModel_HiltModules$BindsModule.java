package dramelio.superchofe.ui.main.components.dialogs.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.CategoryNameViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class SignalOfDayDialogViewModel_HiltModules$BindsModule {
  private SignalOfDayDialogViewModel_HiltModules$BindsModule() {
  }

  /**
   * Registers CategoryNameViewModel as a ViewModel map entry keyed by its class. It is
   * abstract, so Dagger supplies the instance.
   */
  @Binds
  @IntoMap
  @LazyClassKey(CategoryNameViewModel.class)
  public abstract ViewModel binds(CategoryNameViewModel vm);
}
