package unnamed

import dramelio.superchofe.ui.games.quiz.QuizOnlineActivity

/**
 * Collects the view model's timer state through [collectOnLifecycle] and shows its text in the timer view.
 */

private class QuizObserversSuspend(
    private val activity: QuizOnlineActivity,
) {
    suspend operator fun invoke() = collectOnLifecycle(activity) {
        with(activity) {
            // collect suspends until cancelled; each emission replaces the timer text.
            viewModel.timerState.collect {
                binding.textViewTimer.text = it.text
            }
        }
    }
}
