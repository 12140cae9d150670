/*
 * Keeps the license list on screen in step with the view model. While the activity is at least
 * STARTED, a new LicenseListObserver collects viewModel.licenses, and each emitted list replaces
 * the adapter's items and refreshes that many rows.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dramelio.superchofe.ui.license.LicensesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LicensesObserverSetup(
    private val activity: LicensesActivity
) {
    suspend fun observe(scope: CoroutineScope) {
        // repeatOnLifecycle cancels this block when the activity falls below STARTED and
        // relaunches it on return, so nothing is collected while the screen is hidden.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LicenseListObserver(activity).observe(this)
        }
    }

    inner class LicenseListObserver(
        private val activity: LicensesActivity
    ) {
        suspend fun observe(scope: CoroutineScope): Unit = with(activity) {
            viewModel.licenses.collect(LicenseListCollector(activity))
        }

        inner class LicenseListCollector(
            private val activity: LicensesActivity
        ) : FlowCollector<List<License>> {
            override suspend fun emit(value: List<License>) = with(activity) {
                adapter.items = value
                adapter.notifyItemRangeChanged(0, value.size)
            }
        }
    }
}
