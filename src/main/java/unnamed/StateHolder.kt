/*
 * Holds an IntArray state flow; collectState feeds it to the emitter and never returns.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateHolder(size: Int) {
    val state = MutableStateFlow(IntArray(size))

    suspend fun collectState(tableChangeEmitter: TableChangeEmitter) {
        state.collect(tableChangeEmitter)
    }
}
