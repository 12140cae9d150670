package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Injected ViewModel that holds the stats sync and stats holder dependencies.
 */
class WisdomUpdateViewModel @Inject constructor(
    private val getCurrentUserFromServerUseCase: UserStatsSyncUseCase,
    private val updateWisdomInServerUseCase: UserStatsHolder
): ViewModel() {}
