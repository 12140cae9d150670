/*
 * Collects the exam view model's UI state while the activity is at least STARTED, stops when it
 * drops below that and resumes when it returns. Each emission redraws the question screen. A state
 * whose current index falls outside its question list is skipped. The current question goes to the
 * answers adapter together with the submitted flag, which decides the colouring and whether taps
 * count.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import dramelio.superchofe.R
import dramelio.superchofe.ui.tests.test.TestActivity

/**
 * Shows the exam's current question while the activity is at least started: its number, text,
 * image and options, and the labels of the two buttons.
 */
class TestQuestionObserverJob(private val activity: TestActivity) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.uiState.collect { state ->
                val current = state.questions.getOrNull(state.currentQuestionIndex) ?: return@collect
                val binding = activity.binding
                // Questions are numbered from 1, so index 0 of 3 reads as question 1 of 3.
                binding.questionNumber.text = activity.getString(
                    R.string.question_number_test_activity, state.currentQuestionIndex + 1, state.totalQuestions
                )
                binding.questionText.text = current.question.text
                val imagePath = current.question.imagePath
                // A question without an image hides the view, so the previous question's picture
                // does not stay on screen.
                if (imagePath == null) {
                    binding.questionImage.visibility = View.GONE
                } else {
                    binding.questionImage.visibility = View.VISIBLE
                    Glide.with(activity).load(imagePath).into(binding.questionImage)
                }
                // When the adapter is null, the options are left as they were.
                activity.adapter?.submitQuestion(current, state.isTestSubmitted)
                binding.previousButton.isEnabled = state.currentQuestionIndex > 0
                // With totalQuestions 3, index 2 is the last. The next button then shows the
                // finish label, and it is disabled only once the exam has also been submitted.
                val isLast = state.currentQuestionIndex == state.totalQuestions - 1
                binding.nextButton.text = activity.getString(
                    if (isLast) R.string.action_finish_test_activity else R.string.action_next_test_activity
                )
                binding.nextButton.isEnabled = !(isLast && state.isTestSubmitted)
            }
        }
    }
}
