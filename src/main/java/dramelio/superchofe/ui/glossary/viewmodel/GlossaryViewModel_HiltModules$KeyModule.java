/*
 * Contributes a true entry, keyed by TermsViewModel, to a Dagger multibound map of booleans.
 */
package dramelio.superchofe.ui.glossary.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.TermsViewModel;

@dagger.Module
public final class GlossaryViewModel_HiltModules$KeyModule {
  private GlossaryViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(TermsViewModel.class)
  public static boolean provide() {
    // Always true, so only whether the key is present varies.
    return true;
  }
}
