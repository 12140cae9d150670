package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies both dependencies; the class declares no members of its own.
 */
@HiltViewModel
@Suppress("NAME_SHADOWING")
class LicenseViewModel @Inject constructor(
    private val licenseDataStoreManager: LicenseDataStoreManager,
    private val skipPermissionsUseCase: SkipPermissionsUseCase
) : ViewModel() {

}
