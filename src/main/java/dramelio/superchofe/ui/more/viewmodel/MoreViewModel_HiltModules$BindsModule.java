/*
 * Dagger module whose abstract @Binds method exposes MoreViewModel as a ViewModel in a map keyed
 * by its class; the private constructor blocks instances.
 */
package dramelio.superchofe.ui.more.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.MoreViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class MoreViewModel_HiltModules$BindsModule {
  private MoreViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(MoreViewModel.class)
  public abstract ViewModel binds(MoreViewModel vm);
}
