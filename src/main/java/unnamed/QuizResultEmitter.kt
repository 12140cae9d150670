/*
 * Reacts to quiz view model events in the activity. A result opens a QuizResultDialog with the
 * score data as arguments and the activity as its listener. Messages, the one-minute mark and a
 * timeout appear as short snackbars.
 */
package unnamed

import android.os.Bundle
import dramelio.superchofe.R
import dramelio.superchofe.ui.topics.quiz.QuizActivity
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector
import unnamed.QuizViewModel.QuizEvent

class QuizResultEmitter(private val activity: QuizActivity) : FlowCollector<QuizEvent> {
    override suspend fun emit(value: QuizEvent) {
        when (value) {
            is QuizEvent.ShowResult -> {
                // Each start replays the result among the last events: the dialog is shown once.
                if (activity.supportFragmentManager.findFragmentByTag("QuizResultDialog") != null) return
                val dialog = QuizResultDialog()
                // The arguments Bundle carries the score fields under these keys;
                // correctQuestionCount is stored as question_count.
                dialog.arguments = Bundle().apply {
                    putInt("score", value.score)
                    putInt("total", value.total)
                    putLong("time_spent", value.timeSpent)
                    putInt("question_count", value.correctQuestionCount)
                }
                dialog.listener = activity
                dialog.show(activity.supportFragmentManager, "QuizResultDialog")
            }
            is QuizEvent.ShowMessage -> Snackbar
                .make(activity.binding.root, value.message, Snackbar.LENGTH_SHORT)
                .show()
            is QuizEvent.TimeUpdated -> {
                // if time is exactly one minute remaining, show a snackbar message
                if (value.timeRemaining == 60L) {
                    // Only an event carrying exactly 60 gets here, so a countdown that never emits
                    // that value shows no warning.
                    val message = activity.getString(R.string.message_one_minute_remaining_quiz_activity)
                    Snackbar
                        .make(activity.binding.root, message, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
            // QuizTimeout is matched as a singleton without is, so the branch compares by equality
            // and reads no fields.
            QuizEvent.QuizTimeout -> {
                val message = activity.getString(R.string.message_timeout_quiz_activity)
                Snackbar.make(activity.binding.root, message, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
