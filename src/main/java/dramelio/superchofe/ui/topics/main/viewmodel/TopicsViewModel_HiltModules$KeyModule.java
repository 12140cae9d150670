/*
 * Dagger module that adds a boolean under TopicsViewModel's class key to a map.
 */
package dramelio.superchofe.ui.topics.main.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.TopicsViewModel;

@dagger.Module
public final class TopicsViewModel_HiltModules$KeyModule {
  private TopicsViewModel_HiltModules$KeyModule() {
  }

  /**
   * The value stored for this key is the constant true.
   */
  @Provides
  @IntoMap
  @LazyClassKey(TopicsViewModel.class)
  public static boolean provide() {
    return true;
  }
}
