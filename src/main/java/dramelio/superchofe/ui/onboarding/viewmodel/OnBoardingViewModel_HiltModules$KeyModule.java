/*
 * Dagger module providing a constant true under FirstOpeningViewModel's class key in a map
 * multibinding; only the key matters, since the value never varies.
 */
package dramelio.superchofe.ui.onboarding.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.FirstOpeningViewModel;

@dagger.Module
public final class OnBoardingViewModel_HiltModules$KeyModule {
  private OnBoardingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(FirstOpeningViewModel.class)
  public static boolean provide() {
    return true;
  }
}
