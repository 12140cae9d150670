package unnamed

private suspend fun loadTerms(viewModel: GlossaryViewModel) {
    viewModel.termsState.let { state ->
        state.value = UiState.Loading
        try {
            state.value = UiState.Success(viewModel.getAllTermsUseCase.repository.getAllTerms())
        } catch (e: Exception) {
            state.value = UiState.Error(e.message ?: "Unknow error")
        }
    }
}
