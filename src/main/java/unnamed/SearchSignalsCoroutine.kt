package unnamed

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

fun SignalsViewModel.searchSignals(name: String, filterType: Int) = viewModelScope.launch {
    try {
        // A null group id, no group filter, is passed on when searchResults holds no value.
        val provinceId = searchResults.value?.id
        val signalsData = searchSignalsUseCase.searchSignals(name, provinceId, filterType)
        _signals.value = SignalsUiState.Success(signalsData)
    } catch (e: Exception) {
        // Failures become an Error state instead of escaping the launched coroutine.
        _signals.value = SignalsUiState.Error(e.message ?: "Unknow error")
    }
}
