/*
 * Applies each migration whose shouldMigrate accepts the current data, chaining results, and
 * queues that migration's cleanUp in syncPostActions.
 */
package unnamed

import androidx.datastore.core.DataMigration

suspend fun runMigrations(
    migrations: List<DataMigration<Any?>>,
    syncPostActions: ArrayList<suspend () -> Unit>,
    startingData: Any?
): Any? {
    var result = startingData

    for (migration in migrations) {
        if (migration.shouldMigrate(result)) {
            syncPostActions.add { migration.cleanUp() }
            result = migration.migrate(result)
        }
    }

    return result
}
