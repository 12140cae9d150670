package dramelio.superchofe.ui.auth.signin.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SignInViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class SignInViewModel_HiltModules$BindsModule {
  private SignInViewModel_HiltModules$BindsModule() {
  }

  /**
   * SignInViewModel must be assignable to ViewModel; the binding aliases, adding no wrapper.
   */
  @Binds
  @IntoMap
  @LazyClassKey(SignInViewModel.class)
  public abstract ViewModel binds(SignInViewModel vm);
}
