/*
 * Writes each emitted load state directly into the view model's _state, replacing the previous
 * value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FetchSchoolsEmitter(val viewModel: SchoolsViewModel) : FlowCollector<LoadState<List<School>>> {
    override suspend fun emit(value: LoadState<List<School>>) {
        viewModel._state.value = value
    }
}
