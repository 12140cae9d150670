/*
 * Holds a timed test's state: the questions with their answers, the current position, a separate
 * timer state and one-shot UI events. Answer and navigation calls rewrite the test state through
 * atomic copy updates. submitTest scores the answers, marks the test submitted, saves the score
 * under the test id and then emits a result event.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TestViewModel @Inject constructor(
    val questionsUseCase: TestQuestionsLoader,
    private val saveTestResultUseCase: SaveTestResultUseCase
) : ViewModel() {

    val uiStateFlow = MutableStateFlow(TestState())
    val uiState: StateFlow<TestState> = uiStateFlow.asStateFlow()

    val timerState = MutableStateFlow(TimerState())
    val timer: StateFlow<TimerState> = timerState.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while nothing collects is lost, and emit
     * suspends until every collector has taken it.
     */
    val mutableEvents = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = mutableEvents.asSharedFlow()

    var job: Job? = null

    sealed class UiEvent {
        data class TimeUpdatedEvent(val timeRemaining: Long) : UiEvent()
        data object TestTimeoutEvent : UiEvent() {
            override fun toString(): String {
                return "TestTimeoutEvent"
            }
        }
        /**
         * Carries what submitTest computes: earned points, available points, time spent and the
         * number of correctly answered questions.
         */
        data class ShowResultEvent(
            val score: Int,
            val total: Int,
            val timeSpent: Long,
            val correctQuestionCount: Int
        ) : UiEvent()
        data class ShowMessageEvent(val message: String) : UiEvent()
    }

    /**
     * Records the chosen option of the current question; a submitted exam no longer changes.
     */
    fun onAnswerSelect(answerIndex: Int) {
        // update may rerun this lambda if the state changed meanwhile, so it has no side effects.
        // Only the current question's entry is replaced, so choosing again overwrites the earlier
        // answer.
        uiStateFlow.update { current ->
            if (current.isTestSubmitted) return@update current
            val questions = current.questions.mapIndexed { index, state ->
                if (index == current.currentQuestionIndex) {
                    state.copy(
                        userAnswerIndex = answerIndex,
                        isAnswered = true,
                        isCorrect = answerIndex == state.question.correctAnswerIndex
                    )
                } else {
                    state
                }
            }
            current.copy(questions = questions)
        }
    }

    /**
     * On the last question the target index is out of range, so moveTo leaves the state as it is.
     */
    fun nextQuestion() = moveTo(uiStateFlow.value.currentQuestionIndex + 1)

    fun previousQuestion() = moveTo(uiStateFlow.value.currentQuestionIndex - 1)

    private fun moveTo(index: Int) {
        // Out-of-range targets are ignored, not clamped: with 5 questions, index -1 or 5 returns
        // the current state unchanged.
        uiStateFlow.update { current ->
            if (index < 0 || index >= current.totalQuestions) current
            else current.copy(currentQuestionIndex = index)
        }
    }

    fun submitTest() {
        viewModelScope.launch {
            // This snapshot is taken before the submitted flag is set, so scoring and the result
            // total both use the questions as they were at this moment.
            val currentState = uiStateFlow.value
            var correctAnswers = 0

            // Correct answers add their question's points. For example, questions of 5 and 3
            // points answered right plus one wrong give totalScore 8 and correctAnswers 2.
            val totalScore = currentState.questions.fold(0) { acc, question ->
                if (question.isCorrect) {
                    correctAnswers++
                    acc + question.question.points
                } else {
                    acc
                }
            }

            // The state is marked submitted, so back closes the screen from now on.
            uiStateFlow.update {
                it.copy(
                    totalScore = totalScore,
                    isTestSubmitted = true
                )
            }

            // The result is saved before the event goes out, so collectors see the result only
            // after the save call has returned.
            saveTestResultUseCase.repository.saveTestResult(currentState.testId, totalScore)

            // total sums the points of all questions. With 10 questions, timeSpent is 600 minus the
            // remaining time. For example, 120 left gives 480.
            mutableEvents.emit(
                UiEvent.ShowResultEvent(
                    score = totalScore,
                    total = currentState.questions.sumOf { it.question.points },
                    timeSpent = uiState.value.totalQuestions * 60L - timer.value.timeRemaining,
                    correctQuestionCount = correctAnswers
                )
            )
            job?.cancel()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the held job, if any, when the view model is destroyed.
        job?.cancel()
    }
}
