/*
 * Sets the view model's state to Loading; the collector argument is never used.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FetchSchoolsLoadingLambda(val viewModel: SchoolsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<LoadState<List<School>>>) {
        viewModel._state.value = LoadState.Loading
    }
}
