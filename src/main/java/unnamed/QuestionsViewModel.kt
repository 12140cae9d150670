/*
 * Loads a given number of questions for a category through the repository held by the injected use
 * case. It maps the repository's LoadState onto the UiState that the screen observes through
 * uiState.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loads the random questions of one game from the server and exposes the sheet's state.
 */
@HiltViewModel
@Suppress("NAME_SHADOWING")
class QuestionsViewModel @Inject constructor(private val getQuestionsFromServerUseCase: GetQuestionsFromServerUseCase) :
    ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun loadQuestions(categoryId: String, count: Long) {
        // Set before the launch so observers see Loading at once, even when a previous load had
        // ended in Success or Error.
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            _uiState.value = when (val result = getQuestionsFromServerUseCase.repository.getQuestions(categoryId, count)) {
                is LoadState.Success -> UiState.Success(UiState.QuestionsResponse(result.items))
                is LoadState.Error -> UiState.Error(result.message)
                LoadState.Loading -> UiState.Loading
            }
        }
    }
}
