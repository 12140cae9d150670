/*
 * When a quiz times out, emits a message event with the timeout text and only then submits the
 * test.
 */
package unnamed

import dramelio.superchofe.R
import java.util.Objects

class TimeUpAction(private val viewModel: QuizOnlineViewModel) {
    suspend fun invokeSuspend() {
        viewModel.events.emit(
            QuizOnlineViewModel.QuizEvent.ShowMessage(
                Objects.requireNonNull(
                    viewModel.appContext.getString(R.string.timeout_quiz_online_activity)
                )
            )
        ) // mensaje explicativo visual
        viewModel.submitTest()
    }
}
