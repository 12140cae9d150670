package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LicenseManager @Inject constructor(
    @ApplicationContext @JvmField val context: Context) {

    /**
     * Active carries a LicenseInfo and Error only a message; Inactive, ActiveOffline and
     * Verifying carry no data.
     */
    sealed class LicenseState {
        data object LicenseStateInactive : LicenseState()
        data class LicenseStateActive(
            val licenseInfo: LicenseInfo
        ) : LicenseState()

        data object LicenseStateActiveOffline : LicenseState()

        data class LicenseStateError(val message: String) : LicenseState()
        data object LicenseStateVerifying : LicenseState()
    }
}
