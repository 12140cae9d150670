/*
 * Renders quiz state into QuizActivity's views. While the activity is at least STARTED,
 * viewModel.state is collected. Each QuizState fills in the question text, counter, answer adapter
 * and optional image for the current question, then sets up the Previous and Next buttons. The
 * adapter's selected position, correct position and total score are assigned before the matching
 * row notifications, so rebound rows see the new values.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dramelio.superchofe.R
import dramelio.superchofe.ui.topics.quiz.QuizActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class QuizObserverSetup(
    private val activity: QuizActivity
) {
    suspend fun observe(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            QuizStateObserver(activity).observe(this)
        }
    }

    inner class QuizStateObserver(
        private val activity: QuizActivity
    ) {
        suspend fun observe(scope: CoroutineScope): Unit = with(activity) {
            viewModel.state.collect(QuizStateCollector(activity))
        }

        inner class QuizStateCollector(
            private val activity: QuizActivity
        ) : FlowCollector<QuizState> {
            override suspend fun emit(value: QuizState) {
                with(activity) {
                    with(value) {
                        // getOrNull gives null for an out-of-range index, such as on an empty
                        // question list. In that case the question views keep their old content
                        // and only the buttons are updated.
                        val currentQuestion = questions.getOrNull(currentQuestionIndex)
                        currentQuestion?.item?.let { quiz ->
                            binding.textViewQuestion.text = quiz.text
                            // The counter is one-based, so index 2 of 10 questions shows 3/10.
                            binding.textViewNumberOfQuestion.text = "${(currentQuestionIndex + 1).toString()}/${totalQuestions}"
                            adapter.submitQuestion(currentQuestion)
                            // Refresh both the previously and the newly selected rows
                            val selectedPosition = currentQuestion?.selected ?: -1
                            // The old position is read before it is overwritten so the row that
                            // lost the selection is redrawn as well. -1 means no row is selected.
                            val previousPosition = adapter.selectedPosition
                            adapter.selectedPosition = selectedPosition
                            if (previousPosition != -1) {
                                adapter.notifyItemChanged(previousPosition)
                            }
                            if (selectedPosition != -1) {
                                adapter.notifyItemChanged(selectedPosition)
                            }
                            adapter.correctPosition =
                                quiz.correctAnswerIndex
                            adapter.notifyItemChanged(quiz.correctAnswerIndex)
                            adapter.totalScore =
                                totalScore
                            // Every row is refreshed once the score is set, which also covers rows
                            // not notified above.
                            adapter.notifyItemRangeChanged(0, adapter.itemCount)
                            // With no image path, the image view is set to GONE so it takes no
                            // layout space. Otherwise Glide loads the path into it.
                            quiz.imagePath?.let {
                                binding.imageViewQuestion.visibility =
                                    View.VISIBLE
                                Glide.with(activity)
                                    .load(it)
                                    .into(binding.imageViewQuestion)
                            } ?: run {
                                binding.imageViewQuestion.visibility =
                                    View.GONE
                            }
                        }
                        binding.buttonPrevious.isEnabled =
                            currentQuestionIndex > 0
                        // Next is enabled once the current question is answered or the quiz can be
                        // submitted. A missing question counts as unanswered.
                        binding.buttonNext.isEnabled =
                            (value.questions.getOrNull(currentQuestionIndex)
                                ?.answered
                                ?: false) || isReadyToSubmit()
                        // The same readiness check switches the Next label to the finish text.
                        if (isReadyToSubmit()) {
                            binding.buttonNext.text =
                                getString(R.string.finish_button_quiz_activity)
                        } else {
                            binding.buttonNext.text =
                                getString(R.string.next_button_quiz_activity)
                        }
                    }
                }
            }
        }
    }
}
