/*
 * Keeps the topics screen in step with the view model's topics flow while the fragment's view is
 * at least STARTED. repeatOnLifecycle starts a fresh collector each time the view reaches STARTED
 * and cancels it when the view drops below. An empty list shows the progress bar, and a non-empty
 * one shows the list and applies a DiffUtil diff.
 */
package unnamed

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import dramelio.superchofe.ui.topics.main.TopicsFragment

class TopicsObserverCoroutine(val fragment: TopicsFragment) {

    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            TopicsListCollectorCoroutine(fragment).run()
        }
    }

    class TopicsListCollectorCoroutine(
        val fragment: TopicsFragment
    ) {

        suspend fun run() {
            fragment.topicsViewModel.topics
                .collect {
                    if (it.isEmpty()) {
                        fragment.viewBinding!!.progressBar.isVisible = true
                        fragment.viewBinding!!.recyclerView.isGone =
                            true
                    } else {
                        fragment.viewBinding!!.progressBar.isGone =
                            true
                        fragment.viewBinding!!.recyclerView.isVisible =
                            true

                        // update list
                        with(fragment.adapter) {
                            // The diff is computed before items is replaced, so the callback
                            // compares the adapter's old list with the new one. Dispatching after
                            // the swap makes the adapter bind the new data.
                            val calculated = DiffUtil.calculateDiff(TopicsDiffCallback(this@with, it))

                            this.items = it

                            calculated.dispatchUpdatesTo(this@with)
                        }
                    }
                }
        }

    }

}
