package unnamed

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

fun SignalsViewModel.searchSignals(name: String, filterType: Int) = viewModelScope.launch {
    try {
        // A null province id is passed on when searchResults holds no value.
        val provinceId = searchResults.value?.id
        val signalsData = searchSignalsUseCase.searchSignals(name, provinceId, filterType)
        signalsState.value = SignalsUiState.Success(signalsData)
    } catch (e: Exception) {
        // Failures become an Error state instead of escaping the launched coroutine.
        signalsState.value = SignalsUiState.Error(e.message ?: "Unknow error")
    }
}
