/*
 * Passes on only the watched table names that match a changed set, compared ignoring case.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TableNameFilterCollector(
    val collector: FlowCollector<Set<String>>,
    val tableNames: Array<out String>
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // Adds the watched spelling, so watching Users with change users yields Users.
        val invalidatedTableName = buildSet {
            tableNames.forEach { tableName ->
                value.forEach { changedTableName ->
                    if (tableName.equals(changedTableName, ignoreCase = true)) {
                        add(tableName)
                    }
                }
            }
        }
        // A set with no match is dropped, so downstream never receives an empty set.
        invalidatedTableName.takeIf { it.isNotEmpty() }?.let {
            collector.emit(it)
        }
    }
}
