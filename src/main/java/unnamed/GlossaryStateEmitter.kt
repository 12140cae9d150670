/*
 * Shows each loading, success or error state of the glossary terms on the activity's views. It
 * switches between the terms list and an empty-state panel, and rewrites the panel's icon, title
 * and message for each case. Loading hides both, so nothing is visible until a result arrives.
 */
package unnamed

import android.view.View
import dramelio.superchofe.R
import dramelio.superchofe.ui.glossary.GlossaryActivity
import kotlinx.coroutines.flow.FlowCollector

class GlossaryStateEmitter(private val activity: GlossaryActivity) :
    FlowCollector<Resource<List<GlossaryTerm>>> {
    override suspend fun emit(value: Resource<List<GlossaryTerm>>) {
        when (value) {
            is Resource.Loading -> {
                with(activity.binding) {
                    recyclerViewTermsList.visibility = View.GONE
                    linearLayoutEmptyState.visibility = View.GONE
                }
            }

            is Resource.Success -> {
                val items = value.data
                val adapter = activity.adapter
                // The list adapter diffs the new list against the shown one by term id.
                adapter.submitList(items)

                // The list is submitted even when it is empty, so old rows are cleared before the
                // empty-state panel takes the list's place.
                if (items.isEmpty()) {
                    with(activity.binding) {
                        recyclerViewTermsList.visibility = View.GONE
                        linearLayoutEmptyState.visibility = View.VISIBLE
                        imageViewMessageIcon.setImageResource(R.drawable.img_tim_emotions_dude)
                        textViewTitle.text = activity.getString(R.string.title_empty_no_items_glossary_activity)
                        textViewMessage.text = activity.getString(R.string.message_empty_no_items_glossary_activity)
                    }

                } else {
                    with(activity.binding) {
                        recyclerViewTermsList.visibility = View.VISIBLE;
                        linearLayoutEmptyState.visibility = View.GONE
                    }
                }
            }

            is Resource.Error -> {
                // An error reuses the empty-state panel with a warning icon and the Resource's own
                // message. No list is submitted here, so the adapter keeps whatever items it held
                // before.
                with(activity.binding) {
                    recyclerViewTermsList.visibility = View.GONE
                    linearLayoutEmptyState.visibility = View.VISIBLE
                    imageViewMessageIcon.setImageResource(R.drawable.ic_warning_24)
                    textViewTitle.text =
                        activity.getString(R.string.title_error)
                    textViewMessage.text = value.message
                }
            }
        }
    }
}
