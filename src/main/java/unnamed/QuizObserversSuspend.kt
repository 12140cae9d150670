package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dramelio.superchofe.ui.games.quiz.QuizOnlineActivity

/**
 * Collects the view model's timer state while started and shows its text in the timer view.
 */

private class QuizObserversSuspend(
    private val activity: QuizOnlineActivity,
) {
    suspend operator fun invoke() = activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        with(activity) {
            // collect suspends until cancelled; each emission replaces the timer text.
            viewModel.timerState.collect {
                binding.textViewSeconds.text = it.timeDisplay
            }
        }
    }
}
