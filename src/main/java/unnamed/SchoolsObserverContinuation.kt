/*
 * Drives the schools screen from the view model's state flow. setupObservers must be called from a
 * coroutine. While the fragment's view lifecycle is at least STARTED, it collects viewModel.state
 * through SchoolsStateCollector. repeatOnLifecycle cancels that collection when the view drops
 * below STARTED and starts it again on the next start. Each LoadState decides which of the
 * progress bar, list and message block is visible.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import dramelio.superchofe.R
import dramelio.superchofe.ui.schools.SchoolsFragment
import kotlinx.coroutines.flow.FlowCollector

class SchoolsObserverContinuation(private val fragment: SchoolsFragment) {

    class SchoolsSetupCollector(private val fragment: SchoolsFragment) {

        class SchoolsStateCollector(private val fragment: SchoolsFragment) : FlowCollector<LoadState<List<School>>> {
            override suspend fun emit(value: LoadState<List<School>>) {
                when(value) {
                    is LoadState.Loading -> {
                        // binding!! throws if the binding is null.
                        fragment.binding!!.progressBarSchools.visibility = View.VISIBLE
                        fragment.binding!!.recyclerViewSchools.visibility = View.GONE
                        fragment.binding!!.linearLayoutContentMessage.visibility = View.GONE
                    }
                    is LoadState.Success -> {
                        val schools = value.items
                        // An empty result shows the empty-state message instead of an empty list.
                        // showMessage gets false here but true for errors.
                        if (schools.isEmpty()) {
                            val title = fragment.getString(R.string.title_empty_error)
                            val desc = fragment.getString(R.string.schools_empty_error)
                            fragment.showMessage(R.drawable.img_tim_emotions_dude, title, desc, false)
                        } else {
                            fragment.binding!!.progressBarSchools.visibility = View.GONE
                            fragment.binding!!.linearLayoutContentMessage.visibility = View.GONE
                            fragment.binding!!.recyclerViewSchools.visibility = View.VISIBLE
                            val adapter = fragment.adapter
                            // The diff is built before adapter.items is replaced, while the
                            // adapter still holds the previous list. It is then dispatched, so the
                            // adapter gets item-level updates instead of a full reset.
                            val diffResult = DiffUtil.calculateDiff(SchoolsDiffCallback(adapter, schools))
                            adapter.items = schools
                            diffResult.dispatchUpdatesTo(adapter)
                        }
                    }
                    is LoadState.Error -> {
                        var title = fragment.getString(R.string.title_error)
                        var desc = fragment.getString(R.string.internet_error_without_emoji)
                        fragment.showMessage(R.drawable.img_tim_emotions_alert_neutral, title, desc, true)
                    }
                }
            }
        }

        suspend fun collectState() {
            val vm = fragment.viewModel
            vm.state.collect(SchoolsStateCollector(fragment))
        }
    }

    suspend fun setupObservers() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SchoolsSetupCollector(fragment).collectState()
        }
    }
}
