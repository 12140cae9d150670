/*
 * Shows each signals UI state on the signals screen. It switches the progress, empty and error
 * views on or off and refreshes the list adapter. A Success state diffs the adapter's current
 * items against the new list, swaps the list in, then sends the updates. An empty result and an
 * error both reuse emptyView with a different image and texts, and errorView is hidden in every
 * branch.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import dramelio.superchofe.R
import dramelio.superchofe.ui.signals.SignalsActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each state leaves at most one of progress, emptyView and errorView visible.
 */
class SignalsResultEmitter(
    private val activity: SignalsActivity
) : FlowCollector<SignalsUiState> {
    override suspend fun emit(value: SignalsUiState) {
        when (value) {
            is SignalsUiState.Loading -> {
                val binding = activity.binding
                binding.progress.isVisible = true
                binding.emptyView.isVisible = false
                binding.errorView.isVisible = false
            }

            is SignalsUiState.Success -> {
                val next = value.items
                // The diff is worked out while the adapter still holds its previous items, and
                // calculateDiff runs on the collecting thread. Dispatch happens only after the
                // swap, so the adapter's notifications match its new contents.
                val diff = DiffUtil.calculateDiff(ListDiffCallback(activity.adapter, next))
                activity.adapter.items = next
                diff.dispatchUpdatesTo(activity.adapter)

                val binding = activity.binding
                // An empty list still replaces the old items above before the empty message
                // appears.
                if (next.isEmpty()) {
                    binding.errorView.isVisible = false
                    binding.progress.isVisible = false

                    binding.emptyView.isVisible = true
                    binding.emptyImage.setImageResource(R.drawable.img_tim_emotions_dude)
                    binding.emptyTitle.text = activity.getString(R.string.title_empty_no_items_signals_activity)
                    binding.emptyMessage.text = activity.getString(R.string.message_empty_no_items_signals_activity)
                } else {
                    binding.errorView.isVisible = false
                    binding.emptyView.isVisible = false
                    binding.progress.isVisible = false
                }
            }

            is SignalsUiState.Error -> {
                val error = value.message
                val binding = activity.binding
                binding.errorView.isVisible = false
                binding.progress.isVisible = false
                binding.emptyView.isVisible = true
                binding.emptyImage.setImageResource(R.drawable.ic_warning_24)
                binding.emptyTitle.text = activity.getString(R.string.title_error)
                binding.emptyMessage.text = error
            }
        }
    }
}
