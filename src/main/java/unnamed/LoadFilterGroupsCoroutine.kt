package unnamed

// Los errores al cargar los grupos se ignoran
internal suspend fun loadFilterGroups(viewModel: SignalsViewModel, id: Int) {
    viewModel.apply {
        _groups.let { groupsState ->
            try {
                // On failure groupsState keeps its previous value and nothing is reported.
                groupsState.value = getSignalGroupsUseCase.repository.fetchSignalGroups(id)
            } catch (e: Exception) {}
        }
    }
}
