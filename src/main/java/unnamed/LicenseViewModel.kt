package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies both dependencies; MainActivity reads them directly.
 */
@HiltViewModel
@Suppress("NAME_SHADOWING")
class LicenseViewModel @Inject constructor(
    val licenseDataStoreManager: LicenseDataStoreManager,
    val skipPermissionsUseCase: SkipPermissionsUseCase
) : ViewModel() {

}
