/*
 * Moves the terms state through Loading to Success with all terms, or to Error with the
 * exception's message.
 */
package unnamed

internal suspend fun loadTerms(viewModel: TermsViewModel) {
    viewModel._uiState.let { state ->
        state.value = Resource.Loading
        try {
            state.value = Resource.Success(viewModel.getAllTermsUseCase.repository.getAllTerms())
        } catch (e: Exception) {
            state.value = Resource.Error(e.message ?: "Unknow error")
        }
    }
}
