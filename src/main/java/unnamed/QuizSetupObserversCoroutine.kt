/*
 * Collects quiz events only while the activity is STARTED, cancelling on stop and restarting on
 * each start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dramelio.superchofe.ui.topics.quiz.QuizActivity

class QuizSetupObserversCoroutine(private val activity: QuizActivity) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { QuizObserverCoroutine(activity).run() }
    }
}
