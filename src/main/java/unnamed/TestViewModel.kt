package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TestViewModel @Inject constructor(
    private val getQuestionsByTestUseCase: TestQuestionsLoader,
    private val saveTestResultUseCase: SaveTestResultUseCase
) : ViewModel() {

    private val uiStateFlow = MutableStateFlow(TestState())
    val uiState: StateFlow<TestState> = uiStateFlow.asStateFlow()

    private val timerState = MutableStateFlow(TimerState())
    val timer: StateFlow<TimerState> = timerState.asStateFlow()

    /**
     * There is no replay, so an event emitted while nothing collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = mutableEvents.asSharedFlow()

    private var job: CoroutineJobHandle? = null

    sealed class UiEvent {
        data class TimeUpdated(val timeRemaining: Long) : UiEvent()
        data object TestTimeout : UiEvent() {
            override fun toString(): String {
                return "TestTimeout"
            }
        }
        data class ShowResult(
            val score: Int,
            val total: Int,
            val timeSpent: Long,
            val correctQuestionCount: Int
        ) : UiEvent()
        data class ShowMessage(val message: String) : UiEvent()
    }

    fun submitTest() {
        viewModelScope.launch {
            val currentState = uiStateFlow.value
            var correctAnswers = 0

            // Answered questions count as correct and add their answer's points. For example,
            // questions answered with 5 and 3 points plus one unanswered give totalScore 8 and
            // correctAnswers 2.
            val totalScore = currentState.questions.fold(0) { acc, question ->
                if (question.answered) {
                    correctAnswers++
                    acc + question.answer.points
                } else {
                    acc
                }
            }

            // remainingTime is forced to 0 so the submitted state shows no time left.
            uiStateFlow.update {
                it.copy(
                    totalScore = totalScore,
                    remainingTime = 0L
                )
            }

            // The result is saved before the ShowResult event goes out.
            saveTestResultUseCase.repository.saveResult(currentState.testId, totalScore)

            // With 10 questions, total is 50 and timeSpent is 600 minus the remaining time. For
            // example, 120 left gives 480.
            mutableEvents.emit(
                UiEvent.ShowResult(
                    score = totalScore,
                    total = currentState.totalQuestions * 5,
                    timeSpent = uiState.value.totalQuestions * 60L - timer.value.timeRemaining,
                    correctQuestionCount = correctAnswers
                )
            )
            // emit waits for current collectors to receive the event, so the job is cancelled only
            // after delivery.
            job?.cancel()
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
