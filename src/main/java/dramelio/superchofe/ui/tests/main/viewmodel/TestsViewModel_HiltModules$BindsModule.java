/*
 * Dagger module binding TestsViewModel into the ViewModel map, using its class as key.
 */
package dramelio.superchofe.ui.tests.main.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.TestsViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class TestsViewModel_HiltModules$BindsModule {
  private TestsViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger hands the parameter back as the entry's value, hence abstract.
   */
  @Binds
  @IntoMap
  @LazyClassKey(TestsViewModel.class)
  public abstract ViewModel binds(TestsViewModel vm);
}
