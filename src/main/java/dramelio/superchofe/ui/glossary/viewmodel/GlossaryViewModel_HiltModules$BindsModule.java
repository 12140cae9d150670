/*
 * Binds TermsViewModel into Dagger's class-keyed ViewModel map as the same instance, not a
 * wrapper.
 */
package dramelio.superchofe.ui.glossary.viewmodel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.TermsViewModel;
import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class GlossaryViewModel_HiltModules$BindsModule {
  private GlossaryViewModel_HiltModules$BindsModule() {
  }

  /**
   * The key matches the one in the KeyModule beside it, TermsViewModel.
   */
  @Binds
  @IntoMap
  @LazyClassKey(TermsViewModel.class)
  public abstract ViewModel binds(TermsViewModel vm);
}
