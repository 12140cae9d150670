package unnamed

import android.database.SQLException

class NotifyInvalidationLambda(val tracker: TriggerBasedInvalidationTracker) {

    suspend operator fun invoke(transactor: Transactor): Set<Int> {
        // Nothing to refresh while another transaction is still running.
        if (transactor.inTransaction()) {
            return emptySet()
        }
        return try {
            // Refresh invalidated tables and find out the ids of all invalidated tables.
            transactor.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) {
                NotifyInvalidationCollectLambda(tracker).invoke(this)
            }
        } catch (e: SQLException) {
            emptySet()
        }
    }
}
