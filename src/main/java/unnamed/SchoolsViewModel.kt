package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the schools screen. The fragment starts a load (FetchSchoolsLambda) on every resume and
 * keeps its job in loadJob, so that a new load cancels the previous one.
 */
class SchoolsViewModel @Inject constructor(
    val useCase: GetSchoolsFromServerUseCase
) : ViewModel() {

    val _state = MutableStateFlow<LoadState<List<School>>>(LoadState.Loading)
    val state: StateFlow<LoadState<List<School>>> = _state.asStateFlow()

    var loadJob: Job? = null
}
