package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine launched by [MoreViewModel] to store a new expiration date. */
class SaveExpirationDateAction(
    val viewModel: MoreViewModel,
    val expirationDate: Long
) : suspend (CoroutineScope) -> Unit {

    /**
     * Delegates to the licence store, passing the Long unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.licenseDataStoreManager.setExpirationDate(expirationDate)
    }
}
