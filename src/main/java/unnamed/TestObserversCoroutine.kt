package unnamed

import dramelio.superchofe.ui.tests.test.TestActivity

/**
 * The timer observation runs inside collectWithLifecycle, scoped to this activity.
 */
suspend fun observeTestState(activity: TestActivity) {
    /*
         dramelio.superchofe.ui.tests.test.TestActivity$setupObservers$2
     */
    collectWithLifecycle(activity) {
        /*
             dramelio.superchofe.ui.tests.test.TestActivity$setupObservers$2$1
         */
        observeTitle(activity)
    }
}
