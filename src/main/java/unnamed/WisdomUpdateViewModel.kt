package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Injected ViewModel that holds the stats sync and stats holder dependencies.
 */
class WisdomUpdateViewModel @Inject constructor(
    val getCurrentUserUseCase: UserStatsSyncUseCase,
    val updateWisdomUseCase: UserStatsHolder
): ViewModel() {}
