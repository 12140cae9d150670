/*
 * Dagger module contributing one boolean entry keyed by LessonReadStatusViewModel's class to a
 * map.
 */
package dramelio.superchofe.ui.topics.lesson.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.LessonReadStatusViewModel;

@dagger.Module
public final class LessonViewModel_HiltModules$KeyModule {
  private LessonViewModel_HiltModules$KeyModule() {
  }

  /**
   * Static provider with no parameters; its result is always true.
   */
  @Provides
  @IntoMap
  @LazyClassKey(LessonReadStatusViewModel.class)
  public static boolean provide() {
    return true;
  }
}
