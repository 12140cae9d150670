/*
 * Dagger module that places TopicsViewModel into the ViewModel map, keyed by its class object.
 */
package dramelio.superchofe.ui.topics.main.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.TopicsViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class TopicsViewModel_HiltModules$BindsModule {
  private TopicsViewModel_HiltModules$BindsModule() {
  }

  /**
   * No implementation is written; Dagger returns the argument as the value.
   */
  @Binds
  @IntoMap
  @LazyClassKey(TopicsViewModel.class)
  public abstract ViewModel binds(TopicsViewModel vm);
}
