package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LicenseManager @Inject constructor(
    @ApplicationContext private val context: Context) {

    /**
     * Active carries a LicenseResponse and Error only a message; Inactive, ActiveOffline and
     * Verifying carry no data.
     */
    sealed class LicenseState {
        data object Inactive : LicenseState()
        data class Active(
            val licenseInfo: LicenseResponse
        ) : LicenseState()

        data object ActiveOffline : LicenseState()

        data class Error(val message: String) : LicenseState()
        data object Verifying : LicenseState()
    }
}
