package unnamed

import android.widget.Toast
import dramelio.superchofe.R
import dramelio.superchofe.ui.tests.main.TestsFragment

/**
 * Told by the sync sheet how many new exams the server gave; the exam list itself follows the
 * database.
 */
class SyncTestsArgs(private val fragment: TestsFragment) {
    fun onSynced(newTests: Int) {
        val context = fragment.context ?: return
        val message = if (newTests > 0) {
            context.getString(R.string.message_new_tests_synced, newTests)
        } else {
            context.getString(R.string.message_tests_up_to_date)
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
