/*
 * Wraps a shared flow of changed table names so that each collector gets only non-empty sets of
 * the watched tables.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class TableNameFilterFlow(val flow: MutableSharedFlow<Set<String>>, val tableNames: Array<out String>) :
    Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        flow.collect(
            TableNameFilterCollector(collector, tableNames)
        )
    }
}
