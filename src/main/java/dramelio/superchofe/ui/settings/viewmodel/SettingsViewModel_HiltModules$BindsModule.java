/*
 * Dagger module adding SettingsViewModel to a class-keyed ViewModel map; the @Binds method is
 * abstract, and the private constructor blocks instantiation.
 */
package dramelio.superchofe.ui.settings.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SettingsViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class SettingsViewModel_HiltModules$BindsModule {
  private SettingsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(SettingsViewModel.class)
  public abstract ViewModel binds(SettingsViewModel vm);
}
