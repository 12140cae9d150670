/*
 * Passes values downstream until the predicate first fails, then throws AbortFlowException
 * carrying this collector to stop the upstream flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val downstream: FlowCollector<T>
):FlowCollector<T>{
    override suspend fun emit(value: T) {
        if(!predicate(value)){
            throw AbortFlowException(this)
        }
        downstream.emit(value)
    }
}
