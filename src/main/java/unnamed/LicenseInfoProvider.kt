/*
 * View model that exposes a fixed, one-entry list of licences built from string resources, and
 * saves a licence expiry date through LicenseDataStoreManager. The list is read-only through
 * asStateFlow and nothing keeps the mutable flow, so the list never changes after construction.
 * Saving runs in viewModelScope, so a write still running when the view model is cleared may be
 * cancelled.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dramelio.superchofe.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LicenseInfoProvider @Inject constructor(
    @ApplicationContext context: Context,
    private val licenseDataStoreManager: LicenseDataStoreManager
) : ViewModel() {

    // Lista fija de licencias
    val licenses: StateFlow<List<License>> = MutableStateFlow(
        listOf(
            License(
                name = Objects.requireNonNull(context.getString(R.string.license_name_01)),
                uuid = Objects.requireNonNull(context.getString(R.string.license_uuid_01)),
                price = Objects.requireNonNull(context.getString(R.string.license_price_01)),
                duration = Objects.requireNonNull(context.getString(R.string.license_duration_01)),
                features = Objects.requireNonNull(context.getString(R.string.license_features_01))
            )
        ),
    ).asStateFlow()

    /**
     * Stores the expiry of a licence just bought, in milliseconds since the epoch.
     */
    fun saveExpirationDate(expirationDate: Long) {
        // Returns at once and the write runs asynchronously, so callers can't rely on it being
        // stored yet.
        viewModelScope.launch {
            licenseDataStoreManager.setExpirationDate(expirationDate)
        }
    }
}
