/*
 * Loads the signals for one group within a category into the view model's signal state. It
 * publishes Loading first, then either Success with the result or Error with the exception
 * message.
 */
package unnamed

class FilterByGroupCoroutine(
    private val viewModel: SignalsViewModel,
    private val group: SignalGroup,
    private val categoryId: Int
) {
    suspend operator fun invoke() {
        val state = viewModel._signals
        state.value = SignalsUiState.Loading
        try {
            val result = viewModel.getSignalsByGroupUseCase(group.id, categoryId)
            state.value = SignalsUiState.Success(result)
        } catch (e: Exception) {
            // An exception without a message still produces an Error state, using fixed fallback
            // text.
            state.value = SignalsUiState.Error(e.message ?: "Unknow error")
        }
    }
}
