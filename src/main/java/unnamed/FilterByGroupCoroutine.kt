package unnamed

class FilterByGroupCoroutine(
    private val viewModel: SignalsViewModel,
    private val group: SignalGroup,
    private val groupId: Int
) {
    suspend operator fun invoke() {
        val state = viewModel._signals
        val userId = groupId
        // Loading is shown first; any exception becomes Error, with fallback text when its message
        // is null.
        state.value = SignalsUiState.Loading
        try {
            val result = viewModel.getSignalsByGroupUseCase(group.id, userId)
            state.value = SignalsUiState.Success(result)
        } catch (e: Exception) {
            state.value = SignalsUiState.Error(e.message ?: "Unknow error")
        }
    }
}
