/*
 * Binds the quiz view model's state to the quiz screen. While the activity is at least started,
 * every emitted QuizUiState redraws the current question's text, counter, options, answer
 * highlighting and image, and then updates the navigation buttons. The collector reads the
 * activity's binding and adapter directly, so setupObservers must run after both exist. Collection
 * stops when the activity drops below STARTED and resumes when it is started again.
 */
package unnamed

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import dramelio.superchofe.R
import dramelio.superchofe.ui.games.quiz.QuizOnlineActivity

import com.bumptech.glide.Glide

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

fun QuizOnlineActivity.setupObservers() = lifecycleScope.launch {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.quizState.collect(QuizStateCollector(this@setupObservers))
    }
}

    /**
     * Renders one QuizUiState. When currentIndex lies outside questionList, only the buttons are
     * updated.
     */
    private class QuizStateCollector(val activity: QuizOnlineActivity) : FlowCollector<QuizUiState> {
        override suspend fun emit(value: QuizUiState) {
            val state = value
            val currentPosition = state.currentIndex
            val list = state.questionList
            list.getOrNull(currentPosition)?.let { questionData ->
                val question = questionData.questionEntity
                activity.binding.apply {
                    textViewQuestion.text = question.question
                    // Shows a one-based counter, so index 2 of 10 displays 3/10.
                    textViewNumberOfQuestion.text = "${currentPosition + 1}/${state.questionCount}".format()

                    activity.adapter.submitList(QuestionDto.toOptionsList(question.options))

                    activity.adapter.apply {
                        // Both the old and the new correct rows are refreshed, so the old
                        // highlight clears and the new one appears. NO_POSITION means no correct
                        // answer is known yet.
                        val previousCorrectIndex = correctIndex
                        correctIndex = questionData.correctIndex ?: RecyclerView.NO_POSITION

                        if (previousCorrectIndex != RecyclerView.NO_POSITION) {
                            notifyItemChanged(previousCorrectIndex)
                        }

                        if (correctIndex != RecyclerView.NO_POSITION) {
                            notifyItemChanged(correctIndex)
                        }

                        selectedIndex = question.getSelectedIndex()
                        notifyItemChanged(selectedIndex)

                        answered = state.answered

                        // The whole range is redrawn so every row picks up the new answered flag.
                        notifyItemRangeChanged(0, itemCount)
                    }


                    val questionImagePath = question.getImagePath()

                    if (questionImagePath != null) {
                        imageViewQuestion.visibility = View.VISIBLE

                        activity.binding.imageViewQuestion.let {
                            Glide.with(activity)
                                .load(questionImagePath)
                                .into(it)
                        }
                    } else {
                        imageViewQuestion.visibility = View.GONE
                    }
                }
            }

            activity.binding.apply {
                buttonPrevious.isEnabled = currentPosition > 0
                // Next is enabled once the current question is answered, and always on the last
                // question so the quiz can be finished.
                buttonNext.isEnabled = (list.getOrNull(currentPosition)?.isAnswered == true) || state.isLastPosition()

                buttonNext.text = if (state.isLastPosition()) {
                    activity.getString(R.string.finish_button_quiz_online_activity)
                } else {
                    activity.getString(R.string.next_button_quiz_online_activity)
                }
            }
        }
    }
