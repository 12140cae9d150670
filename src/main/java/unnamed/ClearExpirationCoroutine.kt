/*
 * Resets the stored license expiration date through the view model's license data store manager.
 */
package unnamed

suspend fun clearExpirationDate(viewModel: SplashViewModel) {
    /*
         dramelio.superchofe.ui.splash.viewmodel.SplashViewModel$clearExpirationDate$1
     */
    val store = viewModel.licenseDataStoreManager
    store.resetExpirationDate()
}
