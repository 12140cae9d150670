package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LicenseActiveCheckLambda(val viewModel: TopicContentViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Takes only the first stored expiry, then stops collecting. Later changes are not
        // reflected. The licence is active while the expiry is in the future; none is stored as -1.
        viewModel._licenseActive.value =
            viewModel.licenseDataStoreManager.expirationDate.first() > System.currentTimeMillis()
    }
}
