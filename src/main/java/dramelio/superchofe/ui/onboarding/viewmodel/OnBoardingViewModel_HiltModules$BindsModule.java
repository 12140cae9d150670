package dramelio.superchofe.ui.onboarding.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.FirstOpeningViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class OnBoardingViewModel_HiltModules$BindsModule {
  private OnBoardingViewModel_HiltModules$BindsModule() {
  }

  /**
   * Adds FirstOpeningViewModel to the ViewModel map under its class key. It is abstract, so no body
   * runs.
   */
  @Binds
  @IntoMap
  @LazyClassKey(FirstOpeningViewModel.class)
  public abstract ViewModel binds(FirstOpeningViewModel vm);
}
