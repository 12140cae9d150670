/*
 * Reads the stored licence-active flag once and sets the view model's session status to
 * active-offline or inactive to match.
 */
package unnamed

import kotlinx.coroutines.flow.first

class CheckLicenseActiveAction(private val viewModel: MoreViewModel) {
    suspend fun invokeSuspend() {
        val isActive = viewModel.licenseDataStoreManager.isLicenseActive.first()
        if (isActive) {
            viewModel.sessionStatusFlow.value = LicenseManager.LicenseState.LicenseStateActiveOffline
        } else {
            viewModel.sessionStatusFlow.value = LicenseManager.LicenseState.LicenseStateInactive
        }
    }
}
