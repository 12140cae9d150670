/*
 * Dagger module that contributes LessonReadStatusViewModel to the ViewModel map multibinding,
 * keyed by its class.
 */
package dramelio.superchofe.ui.topics.lesson.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.LessonReadStatusViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class LessonViewModel_HiltModules$BindsModule {
  private LessonViewModel_HiltModules$BindsModule() {
  }

  /**
   * Abstract binding: Dagger uses the given instance as the value for this key.
   */
  @Binds
  @IntoMap
  @LazyClassKey(LessonReadStatusViewModel.class)
  public abstract ViewModel binds(LessonReadStatusViewModel vm);
}
