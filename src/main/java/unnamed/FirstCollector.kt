package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FirstCollector(
    val predicate: suspend (Any?) -> Boolean,
    val resultHolder: ValueHolder<Any?>
) : FlowCollector<Any?> {
    /**
     * Values that fail the predicate are skipped. Only the first match is stored.
     */
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            resultHolder.value = value
            // Stops the upstream collection once the first match is stored
            throw a0(this)
        }
    }
}
