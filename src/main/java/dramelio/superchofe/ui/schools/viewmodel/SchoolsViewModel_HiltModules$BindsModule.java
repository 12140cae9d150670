/*
 * Dagger module mapping SchoolsViewModel's class key to that view model, typed as ViewModel,
 * through an abstract @Binds method that has no body.
 */
package dramelio.superchofe.ui.schools.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SchoolsViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class SchoolsViewModel_HiltModules$BindsModule {
  private SchoolsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(SchoolsViewModel.class)
  public abstract ViewModel binds(SchoolsViewModel vm);
}
