package unnamed

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

// A new search cancels the one still running, so a slower earlier query can not overwrite the list.
fun SignalsViewModel.searchSignals(name: String, filterType: Int) = viewModelScope.launch {
    searchJob?.cancel()
    searchJob = coroutineContext[kotlinx.coroutines.Job]
    try {
        // A null group id, no group filter, is passed on when searchResults holds no value.
        val groupId = searchResults.value?.id
        val signalsData = searchSignalsUseCase.searchSignals(name, groupId, filterType)
        _signals.value = SignalsUiState.Success(signalsData)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Failures become an Error state instead of escaping the launched coroutine.
        _signals.value = SignalsUiState.Error(e.message ?: "Unknow error")
    }
}
