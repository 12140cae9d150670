/*
 * Static provider puts a constant true into a map multibinding under MoreViewModel's class key;
 * the module itself cannot be instantiated.
 */
package dramelio.superchofe.ui.more.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.MoreViewModel;

@dagger.Module
public final class MoreViewModel_HiltModules$KeyModule {
  private MoreViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(MoreViewModel.class)
  public static boolean provide() {
    return true;
  }
}
