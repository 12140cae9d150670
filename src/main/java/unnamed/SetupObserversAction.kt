/*
 * While the fragment's view is at least STARTED, collects the view model's test list. An empty
 * list shows the progress bar, and any other list shows the recycler view. A non-empty list is
 * diffed against the adapter's items, then assigned and dispatched so that only changed rows
 * update.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import dramelio.superchofe.ui.tests.main.TestsFragment

class SetupObserversAction(private val fragment: TestsFragment) {
    suspend fun setupObservers() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.testsState.collect { tests ->
                if (tests.isEmpty()) {
                    fragment.binding!!.progressBar.visibility = View.VISIBLE
                    fragment.binding!!.recyclerView.visibility = View.GONE
                } else {
                    fragment.binding!!.progressBar.visibility = View.GONE
                    fragment.binding!!.recyclerView.visibility = View.VISIBLE
                    // Actualizar lista de tests en el adaptador
                    val diffResult =
                        DiffUtil.calculateDiff(ItemDiffCallback(fragment.adapter, tests))
                    fragment.adapter.items = tests
                    diffResult.dispatchUpdatesTo(fragment.adapter)
                }
            }
        }
    }
}
