package unnamed

import dramelio.superchofe.ui.topics.quiz.QuizActivity

class QuizSetupObserversCoroutine(private val activity: QuizActivity) : StartedSuspendable {
    override suspend fun run() {
        // A new QuizObserverCoroutine is created each time the repeater runs this block.
        LifecycleRepeater.repeatOnStarted(activity) { QuizObserverCoroutine(activity).run() }
    }
}
