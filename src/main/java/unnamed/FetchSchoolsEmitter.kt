package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FetchSchoolsEmitter(val viewModel: SchoolsViewModel) : FlowCollector<RankResult> {
    override suspend fun emit(value: RankResult) {
        // Every result replaces the previous state outright.
        viewModel._state.value = value
    }
}
