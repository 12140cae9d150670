package dramelio.superchofe.ui.auth.signup.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SignUpViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class SignUpViewModel_HiltModules$BindsModule {
  private SignUpViewModel_HiltModules$BindsModule() {
  }

  /**
   * Enters SignUpViewModel in the ViewModel map; one entry per key, duplicates fail builds.
   */
  @Binds
  @IntoMap
  @LazyClassKey(SignUpViewModel.class)
  public abstract ViewModel binds(SignUpViewModel vm);
}
