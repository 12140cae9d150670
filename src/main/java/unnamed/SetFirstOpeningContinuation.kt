/*
 * Marks the first opening as done through the DataStore manager held by the view model's use case.
 */
package unnamed

class SetFirstOpeningContinuation(private val viewModel: FirstOpeningViewModel) {

    suspend fun setFirstOpening() {
        val firstOpeningUseCase = viewModel.setFirstOpeningUseCase
        // Calls the holder's DataStore manager directly.
        firstOpeningUseCase.dataStoreManager.markFirstOpeningDone()
    }
}
