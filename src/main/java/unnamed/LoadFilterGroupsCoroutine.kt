package unnamed

// Los errores al cargar los grupos se ignoran
private suspend fun loadFilterGroups(viewModel: SignalsViewModel, id: Int) {
    viewModel.apply {
        groupsState.let { groupsState ->
            try {
                // On failure groupsState keeps its previous value and nothing is reported.
                groupsState.value = useCase.repository.getFilterGroups(id)
            } catch (e: Exception) {}
        }
    }
}
