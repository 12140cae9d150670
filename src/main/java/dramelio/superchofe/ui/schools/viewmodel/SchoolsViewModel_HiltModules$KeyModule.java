/*
 * Provides a constant true under SchoolsViewModel's class key in a map multibinding; the static
 * method needs no module instance.
 */
package dramelio.superchofe.ui.schools.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SchoolsViewModel;

@dagger.Module
public final class SchoolsViewModel_HiltModules$KeyModule {
  private SchoolsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(SchoolsViewModel.class)
  public static boolean provide() {
    return true;
  }
}
