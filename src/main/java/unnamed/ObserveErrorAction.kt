package unnamed

import android.view.View
import dramelio.superchofe.ui.topics.content.ContentActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the content list and the loading bar of ContentActivity as the view model publishes
 * them.
 */
class ObserveErrorAction(
    private val activity: ContentActivity
) {
    suspend fun run(): Unit = coroutineScope {
        launch {
            activity.viewModel.loading.collect { loading ->
                activity.binding.progressBarLoadingData.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }
        activity.viewModel.content.collect { content ->
            activity.adapter.submitList(content)
        }
    }
}
