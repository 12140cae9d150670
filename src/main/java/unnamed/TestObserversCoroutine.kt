package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dramelio.superchofe.ui.tests.test.TestActivity

/**
 * The timer observation runs while this activity is at least started.
 */
suspend fun observeTestState(activity: TestActivity) {
    /*
         dramelio.superchofe.ui.tests.test.TestActivity$setupObservers$2
     */
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        /*
             dramelio.superchofe.ui.tests.test.TestActivity$setupObservers$2$1
         */
        observeTitle(activity)
    }
}
