/*
 * Asks the tracker for the invalidated table ids within the given transaction.
 */
package unnamed

class NotifyInvalidationCollectLambda(val tracker: TriggerBasedInvalidationTracker) {
    suspend operator fun invoke(transactionScope: TransactionScope<*>): Set<Int> =
        tracker.computeInvalidatedTableIds(transactionScope)
}
