/*
 * Static provider maps SettingsViewModel's class key to a constant true in a map multibinding; the
 * true carries no information beyond the key itself.
 */
package dramelio.superchofe.ui.settings.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SettingsViewModel;

@dagger.Module
public final class SettingsViewModel_HiltModules$KeyModule {
  private SettingsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(SettingsViewModel.class)
  public static boolean provide() {
    return true;
  }
}
