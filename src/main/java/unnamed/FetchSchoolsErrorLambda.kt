/*
 * Replaces the view model's state with Error, which holds the throwable and its message, or fixed
 * text when the message is null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FetchSchoolsErrorLambda(val viewModel: SchoolsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<LoadState<List<School>>>, error: Throwable) {
        viewModel._state.value = LoadState.Error(
            error.message ?: "Error desconocido",
            error
        )
    }
}
