/*
 * Feeds each quiz view model event to a QuizResultEmitter.
 */
package unnamed

import dramelio.superchofe.ui.topics.quiz.QuizActivity

class QuizObserverCoroutine(private val activity: QuizActivity) {
    suspend fun run() {
        activity.viewModel.events.collect(QuizResultEmitter(activity))
    }
}
