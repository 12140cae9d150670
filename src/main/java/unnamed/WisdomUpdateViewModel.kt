package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Injected ViewModel that holds the stats sync and stats holder dependencies.
 */
class WisdomUpdateViewModel @Inject constructor(
    val getCurrentUserUseCase: UserStatsSyncUseCase,
    val updateWisdomUseCase: UserStatsHolder
): ViewModel() {

    /**
     * Adds the wisdom earned to the signed-in user's user_stats row. Any failure, a missing user
     * included, gives an error.
     */
    suspend fun updateWisdom(wisdom: Int): Resource<UserStats> = try {
        val profile = getCurrentUserUseCase()
        val updated = profile?.let { updateWisdomUseCase(it.copy(wisdom = it.wisdom + wisdom)) }
        if (updated != null) Resource.Success(updated) else Resource.Error("No se pudo actualizar")
    } catch (e: Exception) {
        Resource.Error(e.message ?: "")
    }
}
