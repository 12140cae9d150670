/*
 * Contributes a true entry, keyed by SessionViewModel, to a Dagger multibound map of booleans.
 */
package dramelio.superchofe.ui.auth.editProfile.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.SessionViewModel;

@dagger.Module
public final class EditProfileViewModel_HiltModules$KeyModule {
  /**
   * Private constructor, since provide is static and needs no module instance.
   */
  private EditProfileViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(SessionViewModel.class)
  public static boolean provide() {
    return true;
  }
}
