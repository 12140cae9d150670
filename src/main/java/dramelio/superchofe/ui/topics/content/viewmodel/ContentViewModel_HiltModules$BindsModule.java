package dramelio.superchofe.ui.topics.content.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.TopicContentViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class ContentViewModel_HiltModules$BindsModule {
  private ContentViewModel_HiltModules$BindsModule() {
  }

  /**
   * Puts TopicContentViewModel into the ViewModel map under its class key; duplicate keys fail the
   * build.
   */
  @Binds
  @IntoMap
  @LazyClassKey(TopicContentViewModel.class)
  public abstract ViewModel binds(TopicContentViewModel vm);
}
