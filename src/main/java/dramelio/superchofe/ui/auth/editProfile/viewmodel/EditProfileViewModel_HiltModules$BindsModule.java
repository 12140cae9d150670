package dramelio.superchofe.ui.auth.editProfile.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SessionViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class EditProfileViewModel_HiltModules$BindsModule {
  private EditProfileViewModel_HiltModules$BindsModule() {
  }

  /**
   * Puts SessionViewModel into the class-keyed ViewModel map; duplicate keys fail the graph build.
   */
  @Binds
  @IntoMap
  @LazyClassKey(SessionViewModel.class)
  public abstract ViewModel binds(SessionViewModel vm);
}
