/*
 * Copies the stored license-active flag's first value into the view model's state once, then stops
 * collecting.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LicenseActiveCheckLambda(val viewModel: TopicContentViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel._licenseActive.value =
            viewModel.licenseDataStoreManager.isLicenseActive.first()
    }
}
