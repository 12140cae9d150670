package unnamed

class SetFirstOpeningContinuation(private val viewModel: OnBoardingViewModel) {

    suspend fun setFirstOpening() {
        val firstOpeningUseCase = viewModel.setFirstOpeningUseCase
        // Calls the use case's repository directly.
        firstOpeningUseCase.repository.setFirstOpening()
    }
}
