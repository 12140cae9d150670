package dramelio.superchofe.ui.main.components.dialogs.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.CategoryNameViewModel;

@dagger.Module
public final class SignalOfDayDialogViewModel_HiltModules$KeyModule {
  private SignalOfDayDialogViewModel_HiltModules$KeyModule() {
  }

  /**
   * The value is a constant true. The entry only records that CategoryNameViewModel's class
   * key exists.
   */
  @Provides
  @IntoMap
  @LazyClassKey(CategoryNameViewModel.class)
  public static boolean provide() {
    return true;
  }
}
