/*
 * Runs one school search for query and writes every resulting state into the view model's _state.
 */
package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.CoroutineScope

class FetchSchoolsLambda(val viewModel: SchoolsViewModel, val query: String) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // onStart sets Loading before the first value, and catch turns an upstream failure into
        // Error instead of rethrowing it.
        GetSchoolsCoroutine(viewModel.useCase, query).invoke()
            .onStart { FetchSchoolsLoadingLambda(viewModel).invoke(this) }
            .catch { error -> FetchSchoolsErrorLambda(viewModel).invoke(this, error) }
            .collect(FetchSchoolsEmitter(viewModel))
    }
}
