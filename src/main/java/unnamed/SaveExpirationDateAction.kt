package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine launched by [MoreViewModel] to store a new expiration date. */
class SaveExpirationDateAction(
    val viewModel: MoreViewModel,
    val expirationDate: Long
) : suspend (CoroutineScope) -> Unit {

    /**
     * Delegates to expirationDateStore, passing the Long unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.expirationDateStore.saveExpirationDate(expirationDate)
    }
}
