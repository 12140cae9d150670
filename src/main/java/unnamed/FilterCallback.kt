package unnamed

/**
 * Receives each group filter chosen in the filter sheet; null means no filter.
 */
fun interface FilterCallback {
    fun onFilterChanged(filter: SignalGroup?)
}
