package unnamed

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import dramelio.superchofe.R
import dramelio.superchofe.ui.glossary.GlossaryActivity
import kotlinx.coroutines.flow.FlowCollector

class GlossaryStateEmitter(private val activity: GlossaryActivity) :
    FlowCollector<GlossaryState> {
    override suspend fun emit(value: GlossaryState) {
        when (value) {
            is GlossaryState.Loading -> {
                // While loading, both the list and the empty-state layout are hidden.
                with(activity.binding) {
                    recyclerView.visibility = View.GONE
                    emptyStateLayout.visibility = View.GONE
                }
            }

            is GlossaryState.Success -> {
                val items = value.items
                val adapter = activity.adapter
                // The diff is built before adapter.items is replaced, with the adapter and the new
                // list both passed in.
                val diffResult =
                    DiffUtil.calculateDiff(GlossaryDiffCallback(adapter, items))
                adapter.items = items
                // Dispatch after the new list is set, so the notified adapter binds rows from the
                // updated items.
                diffResult.dispatchUpdatesTo(adapter)

                // An empty result shows the empty-state layout with its own image and text instead
                // of a blank list.
                if (items.isEmpty()) {
                    with(activity.binding) {
                        recyclerView.visibility = View.GONE
                        emptyStateLayout.visibility = View.VISIBLE
                        imageViewEmpty.setImageResource(R.drawable.img_tim_emotions_dude)
                        textViewTitle.text = activity.getString(R.string.title_empty_no_items_glossary_activity)
                        textViewMessage.text = activity.getString(R.string.message_empty_no_items_glossary_activity)
                    }

                } else {
                    with(activity.binding) {
                        recyclerView.visibility = View.VISIBLE;
                        emptyStateLayout.visibility = View.GONE
                    }
                }
            }

            is GlossaryState.Error -> {
                // Errors reuse the empty-state layout, with a warning icon and the error's own
                // message as text.
                with(activity.binding) {
                    recyclerView.visibility = View.GONE
                    emptyStateLayout.visibility = View.VISIBLE
                    imageViewEmpty.setImageResource(R.drawable.ic_warning_24)
                    textViewTitle.text =
                        activity.getString(R.string.title_error)
                    textViewMessage.text = value.message
                }
            }

            else -> ErrorHandler.unreachable()
        }
    }
}
