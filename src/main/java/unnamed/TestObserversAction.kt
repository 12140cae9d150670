package unnamed

import dramelio.superchofe.ui.tests.main.TestsFragment

/**
 * Passes the licence flag of the view model to the exam list, which locks every exam after the
 * first while it is false.
 */
class TestObserversAction(private val fragment: TestsFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.state.collect { unlocked ->
            fragment.adapter.unlocked = unlocked
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
