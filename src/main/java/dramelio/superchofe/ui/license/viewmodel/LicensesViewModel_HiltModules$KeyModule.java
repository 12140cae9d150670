/*
 * Dagger module whose static provider adds a constant true under LicenseInfoProvider's class key
 * to a map multibinding; the private constructor means it cannot be instantiated.
 */
package dramelio.superchofe.ui.license.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.LicenseInfoProvider;

@dagger.Module
public final class LicensesViewModel_HiltModules$KeyModule {
  private LicensesViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(LicenseInfoProvider.class)
  public static boolean provide() {
    return true;
  }
}
