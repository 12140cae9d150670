/*
 * Turns the test view model's events into UI on the given TestActivity. repeatOnLifecycle collects
 * events only while the activity is at least STARTED. It cancels collection below that state and
 * starts it again on return. Messages, the one-minute warning and the timeout each show a long
 * Snackbar on the binding's root view. A result event opens ResultDialogFragment with the scores
 * in its arguments.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dramelio.superchofe.R
import dramelio.superchofe.ui.tests.test.TestActivity
import com.google.android.material.snackbar.Snackbar

object TestActivityObserverJob {

    suspend fun run(activity: TestActivity) {
        // This call suspends until the activity is destroyed, so run does not return while the
        // activity is alive.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.events.collect { event ->
                when (event) {
                    is TestViewModel.UiEvent.ShowMessageEvent -> {
                        Snackbar.make(activity.binding.root, event.message, Snackbar.LENGTH_LONG)
                            .show()
                    }

                    is TestViewModel.UiEvent.ShowResultEvent -> {
                        // Note that "question_count" carries the event's correctQuestionCount, not
                        // the total number of questions.
                        val args = Bundle().apply {
                            putInt("score", event.score)
                            putInt("total", event.total)
                            putLong("time_spent", event.timeSpent)
                            putInt("question_count", event.correctQuestionCount)
                        }
                        val dialog = ResultDialogFragment().apply {
                            arguments = args
                            // The activity itself becomes the dialog's listener, so TestActivity
                            // must satisfy that listener type.
                            this.listener = activity
                        }
                        // The dialog is added to the activity's supportFragmentManager under the
                        // tag "TestResultDialog".
                        dialog.show(activity.supportFragmentManager, "TestResultDialog")
                    }

                    is TestViewModel.UiEvent.TimeUpdatedEvent -> {

                        // Only the event carrying exactly 60 seconds shows the warning; every
                        // other time update is ignored.
                        if (event.timeRemaining == 60L) {
                            Snackbar.make(
                                activity.binding.root,
                                activity.getString(R.string.message_one_minute_remaining_test_activity),
                                Snackbar.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                    // TestTimeoutEvent is matched by equality, not with is, since it is a single
                    // object.
                    TestViewModel.UiEvent.TestTimeoutEvent -> {
                        Snackbar.make(
                            activity.binding.root,
                            activity.getString(R.string.message_timeout_test_activity),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                }
            }
        }
    }
}
