/*
 * Dagger module adding TestViewModel to the ViewModel map multibinding under its class key.
 */
package dramelio.superchofe.ui.tests.test.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.TestViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class TestViewModel_HiltModules$BindsModule {
  private TestViewModel_HiltModules$BindsModule() {
  }

  /**
   * The argument is reused directly as the map value, so no body.
   */
  @Binds
  @IntoMap
  @LazyClassKey(TestViewModel.class)
  public abstract ViewModel binds(TestViewModel vm);
}
