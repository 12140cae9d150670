package unnamed

import androidx.lifecycle.ViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The stores and the random signal SplashScreen reads at launch.
 */
class SplashViewModel @Inject constructor(
    val licenseDataStoreManager: LicenseDataStoreManager,
    val userPreferences: GeneralDataStoreHolder,
    val settings: ReminderDataStoreManager,
    val signalRepository: RandomSignalWithGroupUseCase
) : ViewModel() {

    /** False when a stored licence expiry date has passed. */
    suspend fun checkReady(): Boolean {
        if (!licenseDataStoreManager.hasExpirationDate.first()) return true
        return Calendar.getInstance().timeInMillis <= licenseDataStoreManager.expirationDate.first()
    }

    /** Removes the expired date, so the app counts as unlicensed again. */
    suspend fun prepare() {
        licenseDataStoreManager.resetExpirationDate()
    }
}
