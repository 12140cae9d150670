package unnamed

import androidx.lifecycle.ViewModel
import io.github.jan.supabase.auth.status.SessionStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the more tab: the licence card (sessionStatusState, checked on every resume and by the
 * verify button) and the profile card (the auth session status), with sign-out.
 */
class MoreViewModel @Inject constructor(
    val categoryRepository: SignalCategoryRepositoryHolder,
    val licenseManager: LicenseManager,
    val licenseDataStoreManager: LicenseDataStoreManager,
    val getSessionStatusUseCase: GetSessionStatusUseCase,
    val saveCurrentUserIdInCacheUseCase: GeneralDataStoreWriter,
    val signOutUseCase: AuthStatusChecker,
    val clearCurrentUserIdUseCase: DataStoreHealthCheck
) : ViewModel() {

    /** The licence status shown on the card; Verifying until the first check. */
    val sessionStatusState = MutableStateFlow<LicenseManager.LicenseState>(LicenseManager.LicenseState.LicenseStateVerifying)

    /** The same licence status under the name the resume check uses. */
    val sessionStatusFlow: MutableStateFlow<LicenseManager.LicenseState> get() = sessionStatusState

    /** The auth session status of the Supabase client. */
    val sessionStatus: StateFlow<SessionStatus> get() = getSessionStatusUseCase()

    /** True once the server session is closed. */
    suspend fun signOut(): Boolean = signOutUseCase.getAuthStatus().isSuccess

    suspend fun clearCurrentUserIdInCache(): Boolean = clearCurrentUserIdUseCase()

    suspend fun saveExpirationDate(expirationDate: Long) = licenseDataStoreManager.setExpirationDate(expirationDate)

    suspend fun clearExpirationDate() = licenseDataStoreManager.resetExpirationDate()
}
