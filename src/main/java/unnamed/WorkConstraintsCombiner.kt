/*
 * Combines the constraint flows into one that emits ConstraintsMet only when every latest state is
 * met; otherwise it emits the first unmet state in array order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class WorkConstraintsCombiner(
    private val flows: Array<Flow<ConstraintState>>
) : Flow<ConstraintState> {
    override suspend fun collect(collector: FlowCollector<ConstraintState>) {
        combine(*flows) { states ->
            states.firstOrNull {
                it != ConstraintState.ConstraintsMet
            } ?: ConstraintState.ConstraintsMet
        }.collect(collector)
    }
}
