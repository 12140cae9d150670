/*
 * Re-runs a query each time the upstream flow emits and passes the result downstream. collect
 * wraps the downstream collector in MappingCollector, which treats each upstream value as a set of
 * table names and emits RoomHelper.runQuery's result for database and block.
 */
package unnamed

/**
 * Emits a fresh query result for every set of changed tables that [upstream] delivers.
 */
class CreateFlow<T : Any>(
    val upstream: Flow<*>,
    val database: ConnectionManagerHolder,
    val inTransaction: Boolean,
    val block: (Any?) -> T?
) : Flow<T?> {

    override suspend fun collect(collector: FlowCollector<T?>) {
        upstream.collect(MappingCollector(collector, database, inTransaction, block))
    }

    class MappingCollector<T>(
        val collector: FlowCollector<T?>,
        val database: ConnectionManagerHolder,
        val inTransaction: Boolean,
        val block: (Any?) -> T?,
    ) : FlowCollector<Any?> {

        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Any?) {
            val tables = value as Set<String>
            // Every upstream emission triggers one query and one downstream emission.
            collector.emit(
                RoomHelper.runQuery(database, block, true, inTransaction)
            )
        }
    }
}
