package unnamed

import dramelio.superchofe.ui.topics.content.ContentActivity

class ContentObserverCoroutine(
    val activity: ContentActivity,
) {

    suspend fun run() {
        activity.viewModel.loading
            .collect(AdapterUpdater(activity))
    }

    class AdapterUpdater(
        val activity: ContentActivity
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val adapter = activity.adapter
            // Items refresh only when the loading state changes; the range skips position 0 and
            // covers the remaining itemCount - 1 items.
            if (adapter.loading != value) {
                adapter.loading = value
                adapter.notifyItemRangeChanged(
                    1, adapter.itemCount - 1
                )
            }
        }
    }
}
