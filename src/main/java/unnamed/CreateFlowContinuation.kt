/*
 * Turns a stream of per-table version arrays into a flow of sets of changed table names.
 * createFlow calls tracker.h.a with the table ids and, when that returns true, runs tracker.f()
 * inside withContext on the context vb0.a gives. It then passes a TableChangeEmitter, which writes
 * into this flow, to tracker.i.a. A Ref shared with the emitter holds the last array seen.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class CreateFlowContinuation(
    private val tracker: be4,
    private val tableIds: IntArray,
    private val tableNames: Array<String>
) {

    class TriggerSeedCollector(
        private val tracker: be4
    ) {
        suspend fun collectSeed() {
            tracker.f()
        }
    }

    // Emits all table names first, then only the tables whose version changed since the last emission.
    class TableChangeEmitter(
        private val holder: Ref.ObjectRef<IntArray>,
        private val collector: FlowCollector<Set<String>>,
        private val tableNames: Array<String>,
        private val tableIds: IntArray
    ) : FlowCollector<IntArray> {
        override suspend fun emit(value: IntArray) {
            val oldValue = holder.element
            if (oldValue == null) {
                collector.emit(tableNames.toSet())
            } else {
                val invalidatedTables = tableNames.withIndex()
                    .filter { (index, _) ->
                        val tableId = tableIds[index]
                        // Each name is checked at its own slot in the version arrays, so every id
                        // in tableIds must be a valid index into them. E.g. ids [0,2], previous
                        // [1,5,3], new [1,6,4]: slot 0 matches and slot 2 differs, so only the
                        // second name is emitted.
                        checkNotNull(holder.element)[tableId] != value[tableId]
                    }.map { it.value }
                if (invalidatedTables.isNotEmpty()) {
                    collector.emit(invalidatedTables.toSet())
                }
            }
            holder.element = value
        }
    }

    fun createFlow(): Flow<Set<String>> {
        return flow {
            if (tracker.h.a(tableIds)) {
                val context = vb0.a(tracker.a, false)
                withContext(context) {
                    TriggerSeedCollector(tracker).collectSeed()
                }
            }
            try {
                val holder = Ref.ObjectRef<IntArray>()
                tracker.i.a(
                    TableChangeEmitter(holder, this, tableNames, tableIds)
                )
            } catch (e: Throwable) {
                // Runs only when an exception is thrown, not on normal completion, and the
                // exception is rethrown. Failures in the seeding step above happen before the try
                // and don't reach this.
                tracker.h.b(tableIds)
                throw e
            }
        }
    }
}
