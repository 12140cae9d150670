package unnamed

import dramelio.superchofe.ui.topics.content.ContentActivity
import kotlinx.coroutines.flow.FlowCollector

class ContentObserverCoroutine(
    val activity: ContentActivity,
) {

    suspend fun run() {
        activity.viewModel.licenseActive
            .collect(AdapterUpdater(activity))
    }

    class AdapterUpdater(
        val activity: ContentActivity
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val adapter = activity.adapter
            // Items refresh only when the licence state changes; the range skips position 0, which
            // is never locked, and covers the remaining itemCount - 1 items.
            if (adapter.unlocked != value) {
                adapter.unlocked = value
                adapter.notifyItemRangeChanged(
                    1, adapter.itemCount - 1
                )
            }
        }
    }
}
