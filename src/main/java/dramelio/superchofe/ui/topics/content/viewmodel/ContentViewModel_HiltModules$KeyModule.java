package dramelio.superchofe.ui.topics.content.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.TopicContentViewModel;

@dagger.Module
public final class ContentViewModel_HiltModules$KeyModule {
  private ContentViewModel_HiltModules$KeyModule() {
  }

  /**
   * Records TopicContentViewModel's class as a key; the value is always true and carries nothing else.
   */
  @Provides
  @IntoMap
  @LazyClassKey(TopicContentViewModel.class)
  public static boolean provide() {
    return true;
  }
}
